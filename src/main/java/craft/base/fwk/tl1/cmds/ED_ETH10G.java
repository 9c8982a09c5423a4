/*
 * Defines the TL1 command "ED-ETH10G". A static block builds one shared input definition, made of
 * an ETH10G AID definition that lists ten AID groups, 34 parameters in one block and a
 * secondary-state parameter in another, plus a response definition with no parameters. Each
 * instance holds its own send texts, and its overrides return the shared statics. Callers fill
 * send slots through the set_ methods or setSendHmiAttrValue. Static helpers translate between
 * send indices, Param positions and attribute names, convert HMI text to TL1 text through each
 * parameter's enum, and hand validation to the Param. Response helpers use response indices with
 * no offset.
 */
package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidGroup;
import craft.base.fwk.tl1.BooleanParam;
import craft.base.fwk.tl1.CommandInput;
import craft.base.fwk.tl1.CommandResponse;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.GenericPayloadLine;
import craft.base.fwk.tl1.IntParam;
import craft.base.fwk.tl1.Param;
import craft.base.fwk.tl1.ParamBlock;
import craft.base.fwk.tl1.PayloadLineInterface;
import craft.base.fwk.tl1.StagingBlock;
import craft.base.fwk.tl1.StringParam;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

/**
 * Each instance carries one set of send values in the inherited sendData. The command's definition
 * is held once, in static fields shared by all instances.
 */
public class ED_ETH10G extends TL1_Message_Def {

  /**
   * The explicit null initializers sit above the static block, and Java runs static initializers
   * in textual order, so the block's later assignments stand. If these fields were declared below
   * the block, they would reset both definitions to null after they were built.
   */
  public static CommandInput cmdInput = null;
  public static CommandResponse cmdResp = null;
  /**
   * Created last in the static block, after cmdInput and cmdResp are set. getEmptyMessage returns
   * this one shared instance to every caller.
   */
  public static TL1_Message_Def emptyInstance;

  /**
   * Send indices number the slots of sendData. Index 0 has no constant, and index 1 is named for
   * the ETH10G AID definition rather than for any Param, so parameter indices start at 2.
   */
  public static final int ETH10G_send_index = 1;
  /**
   * Each parameter's send index is two more than its position number in its Param constructor,
   * which is also the cmdInput.parms index its validateInput_ method reads. LASEROFFFARENDFAIL is
   * send index 2 and position 0, MTU is 3 and 1, and so on up to sst at 36 and 34.
   */
  public static final int LASEROFFFARENDFAIL_send_index = 2;
  /**
   * MTU is an EnumParam, not an IntParam. Its nine allowed values are text items such as "1522"
   * and "9216", so numbers between the items are not on its list.
   */
  public static final int MTU_send_index = 3;
  public static final int FLOWCTRL_send_index = 4;
  public static final int AN_send_index = 5;
  public static final int PAUSETX_send_index = 6;
  public static final int SPEED_send_index = 7;
  public static final int ETHDPX_send_index = 8;
  public static final int TXCON_send_index = 9;
  public static final int TXIPG_send_index = 10;
  public static final int TXCONHB_send_index = 11;
  public static final int TXCONHBINTERVAL_send_index = 12;
  /**
   * TXCONMDLEVEL, URXCOS, RATE and HOLDOFF are IntParams, with trailing text arguments "0"/"7",
   * "0"/"15", "10"/"10000" and "0"/"1000". For their Params getTL1enum returns null, so
   * getAllInHmiValues throws and sendHmiValToTL1 passes their text through unchanged.
   */
  public static final int TXCONMDLEVEL_send_index = 13;
  public static final int TXCONNWFLTSIG_send_index = 14;
  public static final int EQPT_send_index = 15;
  public static final int PAUSETXOVERRIDE_send_index = 16;
  public static final int RXIDLE_send_index = 17;
  /**
   * DMPRF, CFPRF, SCHPRF, RXCOSPRF, TXCOSPRF, QGRP1, QGRP2 and PORTBW are EnumParams with a single
   * item whose two strings are the same bracketed text. For example, QGRP1 and QGRP2 both list
   * "QGRP-[0..254]-[1..70]".
   */
  public static final int DMPRF_send_index = 18;
  public static final int CFPRF_send_index = 19;
  public static final int SCHPRF_send_index = 20;
  public static final int POLICING_send_index = 21;
  /**
   * ETYPE is a StringParam given "1" and "4" as its two text arguments, followed by the pattern
   * ".*+". As a Java regular expression, that pattern matches any text without line breaks.
   */
  public static final int ETYPE_send_index = 22;
  public static final int LATENCYOPT_send_index = 23;
  public static final int SSMTRANSMIT_send_index = 24;
  public static final int DUSOVERRIDE_send_index = 25;
  public static final int RXCOSPRF_send_index = 26;
  public static final int TXCOSPRF_send_index = 27;
  public static final int URXCOS_send_index = 28;
  public static final int QGRP1_send_index = 29;
  public static final int QGRP2_send_index = 30;
  public static final int PORTBW_send_index = 31;
  public static final int RATE_send_index = 32;
  /**
   * CLFI and OCHTXWVLNGTHPROV are StringParams whose two text arguments are the full Java int
   * range, "-2147483648" and "2147483647", with the same ".*+" pattern as ETYPE. CLFI is the only
   * Param whose first name text is a spelled-out phrase rather than its short name.
   */
  public static final int CLFI_send_index = 33;
  public static final int HOLDOFF_send_index = 34;
  public static final int OCHTXWVLNGTHPROV_send_index = 35;
  /**
   * sst sits alone in a third ParamBlock, after a null entry, and lists AINS and AINS-DEA. Its
   * Param is the only one whose first boolean flag is true and whose fourth text is the literal
   * string "null" rather than a null reference.
   */
  public static final int sst_send_index = 36;

  /**
   * One slot for each send index from 0 through 36. The default constructor allocates a String
   * array of this size, so sst's index 36 is the last slot.
   */
  public static final int send_parm_count = 37;
  /**
   * No response parameters are defined, so getColumnCount reports 0 columns.
   */
  public static final int resp_parm_count = 0;

  static {

    // The StagingBlock carries one AidDef, named ETH10G, that lists ten AID groups. The ParamBlock
    // array holds a null entry, then a block of the 34 Params at positions 0 to 33, then a block
    // holding a null entry and sst at position 34. The trailing 35 equals the number of Params,
    // positions 0 through 34. The validateInput_ methods index cmdInput.parms by these positions,
    // not by send indices.
    cmdInput = new CommandInput(new StagingBlock(
            new AidDef[]{
              new AidDef("ETH10G", new AidGroup[]{
                AidDefinitions.get_ETH10G_AidGroup(),
                AidDefinitions.get_ETH10G_20G_AidGroup(),
                AidDefinitions.get_ETH40GMUX_AidGroup(),
                AidDefinitions.get_ETH100GMUX_AidGroup(),
                AidDefinitions.get_ETH_100GMOTR_AidGroup(),
                AidDefinitions.get_ETH10G_2p2MUX_AidGroup(),
                AidDefinitions.get_ETH10GOTSC_AidGroup(),
                AidDefinitions.get_ETHOTSC_AidGroup(),
                AidDefinitions.get_ETH10G_L2MOTR_AidGroup(),
                AidDefinitions.get_ETH10G_FLEXMOTR_AidGroup()
              })
            }
    ),
            new ParamBlock[]{
              null,
              new ParamBlock(
                      new Param[]{
                        new EnumParam("ENUM", "laserofffarendfail", "laserofffarendfail", "LASEROFFFARENDFAIL",
                        false, false, false, false, false,
                        0,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("ENABLED", "ENABLED"),
                          new TL1enumItem("DISABLED", "DISABLED")
                        })
                        ),
                        new EnumParam("ENUM", "mtu", "mtu", "MTU",
                        false, false, false, false, false,
                        1,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("174", "174"),
                          new TL1enumItem("462", "462"),
                          new TL1enumItem("1470", "1470"),
                          new TL1enumItem("1522", "1522"),
                          new TL1enumItem("1600", "1600"),
                          new TL1enumItem("9100", "9100"),
                          new TL1enumItem("9018", "9018"),
                          new TL1enumItem("9216", "9216"),
                          new TL1enumItem("9600", "9600")
                        })
                        ),
                        new EnumParam("ENUM", "flowctrl", "flowctrl", "FLOWCTRL",
                        false, false, false, false, false,
                        2,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("NONE", "NONE"),
                          new TL1enumItem("ASYM", "ASYM"),
                          new TL1enumItem("PREE", "PREE"),
                          new TL1enumItem("SYM", "SYM")
                        })
                        ),
                        new EnumParam("ENUM", "an", "an", "AN",
                        false, false, false, false, false,
                        3,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("ENABLE", "ENABLE"),
                          new TL1enumItem("DISABLE", "DISABLE")
                        })
                        ),
                        new EnumParam("ENUM", "pausetx", "pausetx", "PAUSETX",
                        false, false, false, false, false,
                        4,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("ENABLE", "ENABLE"),
                          new TL1enumItem("DISABLE", "DISABLE")
                        })
                        ),
                        new EnumParam("ENUM", "speed", "speed", "SPEED",
                        false, false, false, false, false,
                        5,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("10G", "10G")
                        })
                        ),
                        new EnumParam("ENUM", "ethdpx", "ethdpx", "ETHDPX",
                        false, false, false, false, false,
                        6,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("FULL", "FULL"),
                          new TL1enumItem("HALF", "HALF"),
                          new TL1enumItem("BOTH", "BOTH")
                        })
                        ),
                        new EnumParam("ENUM", "txcon", "txcon", "TXCON",
                        false, false, false, false, false,
                        7,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("ENABLE", "ENABLE"),
                          new TL1enumItem("DISABLE", "DISABLE")
                        })
                        ),
                        new EnumParam("ENUM", "txipg", "txipg", "TXIPG",
                        false, false, false, false, false,
                        8,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("11", "11"),
                          new TL1enumItem("12", "12")
                        })
                        ),
                        new EnumParam("ENUM", "txconhb", "txconhb", "TXCONHB",
                        false, false, false, false, false,
                        9,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("DISABLE", "DISABLE"),
                          new TL1enumItem("ENABLE", "ENABLE"),
                          new TL1enumItem("TXONLY", "TXONLY")
                        })
                        ),
                        new EnumParam("ENUM", "txconhbinterval", "txconhbinterval", "TXCONHBINTERVAL",
                        false, false, false, false, false,
                        10,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("100MSEC", "100MSEC"),
                          new TL1enumItem("1SEC", "1SEC")
                        })
                        ),
                        new IntParam("INT", "txconmdlevel", "txconmdlevel", "TXCONMDLEVEL",
                        false, false, false, false, false,
                        11,
                        null,
                        "0",
                        "7"),
                        new EnumParam("ENUM", "txconntwkfltsig", "txconntwkfltsig", "TXCONNWFLTSIG",
                        false, false, false, false, false,
                        12,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("TLV", "TLV"),
                          new TL1enumItem("EXPLICIT", "EXPLICIT"),
                          new TL1enumItem("CFM", "CFM")
                        })
                        ),
                        new EnumParam("ENUM", "eqpt", "eqpt", "EQPT",
                        false, false, false, false, false,
                        13,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("XGELAN", "XGELAN"),
                          new TL1enumItem("XGEWAN", "XGEWAN")
                        })
                        ),
                        new EnumParam("ENUM", "pausetxoverride", "pausetxoverride", "PAUSETXOVERRIDE",
                        false, false, false, false, false,
                        14,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("ENABLE", "ENABLE"),
                          new TL1enumItem("DISABLE", "DISABLE")
                        })
                        ),
                        new EnumParam("ENUM", "rxidle", "rxidle", "RXIDLE",
                        false, false, false, false, false,
                        15,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("0", "0"),
                          new TL1enumItem("1", "1"),
                          new TL1enumItem("2", "2"),
                          new TL1enumItem("3", "3"),
                          new TL1enumItem("4", "4"),
                          new TL1enumItem("5", "5"),
                          new TL1enumItem("10", "10"),
                          new TL1enumItem("60", "60"),
                          new TL1enumItem("120", "120"),
                          new TL1enumItem("300", "300")
                        })
                        ),
                        new EnumParam("ENUM", "dmprf", "dmprf", "DMPRF",
                        false, false, false, false, false,
                        16,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("DMPRF-[0..254]-[1..30]", "DMPRF-[0..254]-[1..30]")
                        })
                        ),
                        new EnumParam("ENUM", "cfprf", "cfprf", "CFPRF",
                        false, false, false, false, false,
                        17,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("CFPRF-[0..254]-[1..13]", "CFPRF-[0..254]-[1..13]")
                        })
                        ),
                        new EnumParam("ENUM", "schprf", "schprf", "SCHPRF",
                        false, false, false, false, false,
                        18,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("SCHPRF-[0..254]-[0..64]", "SCHPRF-[0..254]-[0..64]")
                        })
                        ),
                        new EnumParam("ENUM", "policing", "policing", "POLICING",
                        false, false, false, false, false,
                        19,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("ENABLE", "ENABLE"),
                          new TL1enumItem("DISABLE", "DISABLE")
                        })
                        ),
                        new StringParam("STRING", "etype", "etype", "ETYPE",
                        false, false, false, false, false,
                        20,
                        null,
                        "1",
                        "4",
                        ".*+"),
                        new EnumParam("ENUM", "latencyopt", "latencyopt", "LATENCYOPT",
                        false, false, false, false, false,
                        21,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("MINIMUM", "MINIMUM"),
                          new TL1enumItem("MEDIUM", "MEDIUM"),
                          new TL1enumItem("MAXIMUM", "MAXIMUM")
                        })
                        ),
                        new EnumParam("ENUM", "ssmtransmit", "ssmtransmit", "SSMTRANSMIT",
                        false, false, false, false, false,
                        22,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("EEC1", "EEC1"),
                          new TL1enumItem("EEC2", "EEC2"),
                          new TL1enumItem("DISABLE", "DISABLE")
                        })
                        ),
                        new EnumParam("ENUM", "dusoverride", "dusoverride", "DUSOVERRIDE",
                        false, false, false, false, false,
                        23,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("ENABLE", "ENABLE"),
                          new TL1enumItem("DISABLE", "DISABLE")
                        })
                        ),
                        new EnumParam("ENUM", "rxcosprf", "rxcosprf", "RXCOSPRF",
                        false, false, false, false, false,
                        24,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("RXCOSPRF-[0..254]-[0..31]", "RXCOSPRF-[0..254]-[0..31]")
                        })
                        ),
                        new EnumParam("ENUM", "txcosprf", "txcosprf", "TXCOSPRF",
                        false, false, false, false, false,
                        25,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("TXCOSPRF-[0..254]-[0..30]", "TXCOSPRF-[0..254]-[0..30]")
                        })
                        ),
                        new IntParam("INT", "urxcos", "urxcos", "URXCOS",
                        false, false, false, false, false,
                        26,
                        null,
                        "0",
                        "15"),
                        new EnumParam("ENUM", "qgrp1", "qgrp1", "QGRP1",
                        false, false, false, false, false,
                        27,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("QGRP-[0..254]-[1..70]", "QGRP-[0..254]-[1..70]")
                        })
                        ),
                        new EnumParam("ENUM", "qgrp2", "qgrp2", "QGRP2",
                        false, false, false, false, false,
                        28,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("QGRP-[0..254]-[1..70]", "QGRP-[0..254]-[1..70]")
                        })
                        ),
                        new EnumParam("ENUM", "portbw", "portbw", "PORTBW",
                        false, false, false, false, false,
                        29,
                        null,
                        new TL1enum(new TL1enumItem[]{
                          new TL1enumItem("BWPRF-[0..254]-[0..200]", "BWPRF-[0..254]-[0..200]")
                        })
                        ),
                        new IntParam("INT", "rate", "rate", "RATE",
                        false, false, false, false, false,
                        30,
                        null,
                        "10",
                        "10000"),
                        new StringParam("STRING", "Common Language Facility Identifier", "clfi", "CLFI",
                        false, false, false, false, false,
                        31,
                        null,
                        "-2147483648",
                        "2147483647",
                        ".*+"),
                        new IntParam("INT", "holdoff", "holdoff", "HOLDOFF",
                        false, false, false, false, false,
                        32,
                        null,
                        "0",
                        "1000"),
                        new StringParam("STRING", "ochtxwvlngthprov", "ochtxwvlngthprov", "OCHTXWVLNGTHPROV",
                        false, false, false, false, false,
                        33,
                        null,
                        "-2147483648",
                        "2147483647",
                        ".*+")
                      }
              ), new ParamBlock(
              new Param[]{
                null,
                new EnumParam("ENUM", "Secondary State", "sst", "null", true, false, false, false, false, 34, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("AINS", "AINS"), new TL1enumItem("AINS-DEA", "AINS-DEA")}))
              }
      )
            }, 35);

    // An empty block array paired with resp_parm_count of 0, so the response defines no parameters
    // or columns.
    cmdResp = new CommandResponse(new ParamBlock[]{}, resp_parm_count);

    // Built with the no-argument constructor, so it starts from a fresh String array of
    // send_parm_count null entries.
    emptyInstance = new ED_ETH10G();
  }

  @Override
  public TL1_Message_Def getEmptyMessage() {
    return emptyInstance;
  }

  /**
   * A constant 3 for this command, whatever parameters are set.
   */
  @Override
  public int getRequiredSecurityLevel() {
    return 3;
  }

  @Override
  public ParamBlock[] getResponseBlocks() {
    return cmdResp.getBlocks();
  }

  @Override
  public ParamBlock[] getInputBlocks() {
    return cmdInput.getBlocks();
  }

  /**
   * Names come only from cmdInput; the response definition contributes none.
   */
  @Override
  public String[] getParmNames() {
    return cmdInput.getParmNames();
  }

  @Override
  public CommandResponse getCommandResponse() {
    return cmdResp;
  }

  @Override
  public CommandInput getCommandInput() {
    return cmdInput;
  }

  /**
   * Converts a TL1 index used for sending a command to its input parameter.
   *
   * @param parmTL1SendIndex
   * @return input parameter
   */
  private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
    // Subtracting the offset turns a send index into an index into cmdInput.parms, and
    // getInAttrIndex adds the same offset back, so the two methods convert between the same
    // numberings. An index below the offset produces a negative array index, which Java rejects
    // with ArrayIndexOutOfBoundsException.
    return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
  }

  /**
   * Response indices are used directly as array indices with no offset, unlike send indices. Here
   * cmdResp was built from an empty block array.
   */
  private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
    return cmdResp.parms[parmTL1RespIndex];
  }

  @Override
  public int getColumnCount() {
    return resp_parm_count;
  }

  public static String getRespHmiName(int parmTL1RespIndex) {
    return tl1RespIndexToParam(parmTL1RespIndex).readableName;
  }

  /**
   * Returns the Param's readableName, while getInputAttrName returns its name field. Both take
   * send indices and go through tl1SendIndexToParam.
   */
  public static String getInputHmiName(int parmTL1SendIndex) {
    return tl1SendIndexToParam(parmTL1SendIndex).readableName;
  }

  public static String getRespAttrName(int parmTL1RespIndex) {
    return tl1RespIndexToParam(parmTL1RespIndex).name;
  }

  public static String getInputAttrName(int parmTL1SendIndex) {
    return tl1SendIndexToParam(parmTL1SendIndex).name;
  }

  /**
   * Inverse of tl1SendIndexToParam: the name's index from getIndexFor plus the offset yields a
   * send index usable with sendData and the other send-index helpers.
   */
  public static int getInAttrIndex(String attributeName) {
    return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
  }

  /**
   * No offset is added here, matching tl1RespIndexToParam.
   */
  public static int getRespAttrIndex(String attributeName) {
    return cmdResp.getIndexFor(attributeName);
  }

  /**
   * Takes a response index. A BooleanParam counts as enumerated because it also carries an
   * enumerate table that getTL1enum can return. The Param is looked up twice, once for each
   * instanceof test.
   */
  public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
    return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam
            || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
  }

  /**
   * Returns the enum table of an EnumParam or BooleanParam, and null for any other Param, such as
   * the IntParam and StringParam entries here. Callers use the null to tell listed-value
   * parameters from free-form ones.
   */
  private static TL1enum getTL1enum(Param parm) {
    TL1enum e = null;
    if (parm instanceof EnumParam) {
      e = ((EnumParam) parm).enumerate;
    } else if (parm instanceof BooleanParam) {
      e = ((BooleanParam) parm).enumerate;
    }
    return e;
  }

  @Override
  public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
    // getTL1AttrValue reads the raw TL1 text for one response line and column. A null result is
    // returned as is, so the enum is never asked to map null.
    String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
    if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
      // isEnumeratedAttr has just returned true, so getTL1enum takes one of its two branches.
      // Indexing cmdResp.parms directly is the same lookup that tl1RespIndexToParam makes.
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      hmiVal = e.getHmiValue(hmiVal);
    }
    return hmiVal;
  }

  public static String[] getAllHmiValues(int parmTL1RespIndex) {
    if (isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      return e.getAllHmiValues();
    } else {
      // A free-form response parameter has no fixed value list, so the call fails with
      // IllegalArgumentException whose message is only the index, for example "5".
      throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
    }
  }

  public static String[] getAllInHmiValues(int parmTL1SendIndex) {
    // Tests the enum directly instead of calling isEnumeratedAttr, because that method takes
    // response indices and this one takes a send index. For an IntParam such as txconmdlevel, or a
    // StringParam such as etype, the enum is null and the call throws IllegalArgumentException
    // carrying the index.
    TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
    if (e != null) {
      return e.getAllHmiValues();
    } else {
      throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
    }
  }

  /**
   * Converts one response value from TL1 text to HMI text. Values of non-enumerated parameters
   * pass through unchanged; enumerated ones go through their table.
   */
  public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
    String hmiVal = tl1Value;
    if (isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      hmiVal = e.getHmiValue(hmiVal);
    }
    return hmiVal;
  }

  /**
   * The reverse direction of tl1ValToHmi for response parameters, going through getTL1Value.
   */
  public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {
    String tl1Val = hmiValue;
    if (isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      tl1Val = e.getTL1Value(tl1Val);
    }
    return tl1Val;
  }

  /**
   * Called by validateHmiVal, isValidHmiVal and setSendHmiAttrValue, so HMI text becomes TL1 text
   * before it is checked or stored. Every enum item in this command uses identical strings for
   * both sides, for example ENABLE and ENABLE, so a listed value maps to the same text. Int and
   * String parameters skip the enum and keep the text exactly as given.
   */
  public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
    String tl1Value = hmiValue;
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    TL1enum e = getTL1enum(p);
    if (e != null) {
      tl1Value = e.getTL1Value(hmiValue);
    }
    return tl1Value;
  }

  @Override
  public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // The Param receives the send index along with the value. A rejected value surfaces as the
    // TL1ParmValidationException thrown by the Param.
    p.validateTL1Val(parmTL1SendIndex, attrValue);
  }

  @Override
  public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // Converts first, so an HMI value is checked in its TL1 form by the same Param check that
    // validateTL1Val uses.
    p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  @Override
  public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // Reports through the text returned by the Param's isValidTL1Val instead of throwing;
    // validateTL1Val is the throwing counterpart.
    return p.isValidTL1Val(attrValue);
  }

  @Override
  public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // Uses the same conversion as validateHmiVal, but reports the outcome through the returned
    // text.
    return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  @Override
  public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
    // Stores the converted TL1 form at the given send index through the inherited
    // setSendTL1AttrValue.
    setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
  }

  public void set_laserofffarendfail(Object value) {
    // Each set_ method writes the value's toString() text into sendData at that parameter's send
    // index, here 2, and null leaves a null in the slot. No validation or HMI conversion happens
    // here; checking is left to the matching validateInput_ method.
    sendData[LASEROFFFARENDFAIL_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_laserofffarendfail(Object value) {
    // Checks against cmdInput.parms[0], the laserofffarendfail Param at position 0, which is send
    // index 2 minus two. A null value returns null without consulting the Param. Any other object
    // is checked by its toString() text.
    return value == null ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
  }

  public void set_mtu(Object value) {
    sendData[MTU_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_mtu(Object value) {
    return value == null ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
  }

  public void set_flowctrl(Object value) {
    sendData[FLOWCTRL_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_flowctrl(Object value) {
    return value == null ? null : cmdInput.parms[2].isValidTL1Val(value.toString());
  }

  public void set_an(Object value) {
    sendData[AN_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_an(Object value) {
    return value == null ? null : cmdInput.parms[3].isValidTL1Val(value.toString());
  }

  public void set_pausetx(Object value) {
    sendData[PAUSETX_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_pausetx(Object value) {
    return value == null ? null : cmdInput.parms[4].isValidTL1Val(value.toString());
  }

  public void set_speed(Object value) {
    sendData[SPEED_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_speed(Object value) {
    return value == null ? null : cmdInput.parms[5].isValidTL1Val(value.toString());
  }

  public void set_ethdpx(Object value) {
    sendData[ETHDPX_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_ethdpx(Object value) {
    return value == null ? null : cmdInput.parms[6].isValidTL1Val(value.toString());
  }

  public void set_txcon(Object value) {
    sendData[TXCON_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_txcon(Object value) {
    return value == null ? null : cmdInput.parms[7].isValidTL1Val(value.toString());
  }

  public void set_txipg(Object value) {
    sendData[TXIPG_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_txipg(Object value) {
    return value == null ? null : cmdInput.parms[8].isValidTL1Val(value.toString());
  }

  public void set_txconhb(Object value) {
    sendData[TXCONHB_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_txconhb(Object value) {
    return value == null ? null : cmdInput.parms[9].isValidTL1Val(value.toString());
  }

  public void set_txconhbinterval(Object value) {
    sendData[TXCONHBINTERVAL_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_txconhbinterval(Object value) {
    return value == null ? null : cmdInput.parms[10].isValidTL1Val(value.toString());
  }

  public void set_txconmdlevel(Object value) {
    sendData[TXCONMDLEVEL_send_index] = value == null ? null : value.toString();
  }

  /**
   * An Integer such as 5 reaches the IntParam as the text "5", the same text set_txconmdlevel
   * stores at send index 13.
   */
  public static String validateInput_txconmdlevel(Object value) {
    return value == null ? null : cmdInput.parms[11].isValidTL1Val(value.toString());
  }

  /**
   * Uses the TXCONNWFLTSIG constant, send index 14, even though the method and its Param's
   * lower-case names are spelled txconntwkfltsig.
   */
  public void set_txconntwkfltsig(Object value) {
    sendData[TXCONNWFLTSIG_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_txconntwkfltsig(Object value) {
    return value == null ? null : cmdInput.parms[12].isValidTL1Val(value.toString());
  }

  public void set_eqpt(Object value) {
    sendData[EQPT_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_eqpt(Object value) {
    return value == null ? null : cmdInput.parms[13].isValidTL1Val(value.toString());
  }

  public void set_pausetxoverride(Object value) {
    sendData[PAUSETXOVERRIDE_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_pausetxoverride(Object value) {
    return value == null ? null : cmdInput.parms[14].isValidTL1Val(value.toString());
  }

  public void set_rxidle(Object value) {
    sendData[RXIDLE_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_rxidle(Object value) {
    return value == null ? null : cmdInput.parms[15].isValidTL1Val(value.toString());
  }

  public void set_dmprf(Object value) {
    sendData[DMPRF_send_index] = value == null ? null : value.toString();
  }

  /**
   * Position 16 is the dmprf Param, whose single item is its bracketed range text. The outcome
   * depends on how EnumParam compares the given text with that item.
   */
  public static String validateInput_dmprf(Object value) {
    return value == null ? null : cmdInput.parms[16].isValidTL1Val(value.toString());
  }

  public void set_cfprf(Object value) {
    sendData[CFPRF_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_cfprf(Object value) {
    return value == null ? null : cmdInput.parms[17].isValidTL1Val(value.toString());
  }

  public void set_schprf(Object value) {
    sendData[SCHPRF_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_schprf(Object value) {
    return value == null ? null : cmdInput.parms[18].isValidTL1Val(value.toString());
  }

  public void set_policing(Object value) {
    sendData[POLICING_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_policing(Object value) {
    return value == null ? null : cmdInput.parms[19].isValidTL1Val(value.toString());
  }

  public void set_etype(Object value) {
    sendData[ETYPE_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_etype(Object value) {
    return value == null ? null : cmdInput.parms[20].isValidTL1Val(value.toString());
  }

  public void set_latencyopt(Object value) {
    sendData[LATENCYOPT_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_latencyopt(Object value) {
    return value == null ? null : cmdInput.parms[21].isValidTL1Val(value.toString());
  }

  public void set_ssmtransmit(Object value) {
    sendData[SSMTRANSMIT_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_ssmtransmit(Object value) {
    return value == null ? null : cmdInput.parms[22].isValidTL1Val(value.toString());
  }

  public void set_dusoverride(Object value) {
    sendData[DUSOVERRIDE_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_dusoverride(Object value) {
    return value == null ? null : cmdInput.parms[23].isValidTL1Val(value.toString());
  }

  public void set_rxcosprf(Object value) {
    sendData[RXCOSPRF_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_rxcosprf(Object value) {
    return value == null ? null : cmdInput.parms[24].isValidTL1Val(value.toString());
  }

  public void set_txcosprf(Object value) {
    sendData[TXCOSPRF_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_txcosprf(Object value) {
    return value == null ? null : cmdInput.parms[25].isValidTL1Val(value.toString());
  }

  public void set_urxcos(Object value) {
    sendData[URXCOS_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_urxcos(Object value) {
    return value == null ? null : cmdInput.parms[26].isValidTL1Val(value.toString());
  }

  public void set_qgrp1(Object value) {
    sendData[QGRP1_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_qgrp1(Object value) {
    return value == null ? null : cmdInput.parms[27].isValidTL1Val(value.toString());
  }

  public void set_qgrp2(Object value) {
    sendData[QGRP2_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_qgrp2(Object value) {
    return value == null ? null : cmdInput.parms[28].isValidTL1Val(value.toString());
  }

  public void set_portbw(Object value) {
    sendData[PORTBW_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_portbw(Object value) {
    return value == null ? null : cmdInput.parms[29].isValidTL1Val(value.toString());
  }

  public void set_rate(Object value) {
    sendData[RATE_send_index] = value == null ? null : value.toString();
  }

  /**
   * RATE is an IntParam at position 30. An HMI value reaches it unconverted through
   * sendHmiValToTL1, so the check runs on the caller's text as is.
   */
  public static String validateInput_rate(Object value) {
    return value == null ? null : cmdInput.parms[30].isValidTL1Val(value.toString());
  }

  public void set_clfi(Object value) {
    sendData[CLFI_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_clfi(Object value) {
    // Position 31 is the CLFI StringParam. With the ".*+" pattern, its check runs on the
    // toString() text of whatever object is passed.
    return value == null ? null : cmdInput.parms[31].isValidTL1Val(value.toString());
  }

  public void set_holdoff(Object value) {
    sendData[HOLDOFF_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_holdoff(Object value) {
    return value == null ? null : cmdInput.parms[32].isValidTL1Val(value.toString());
  }

  public void set_ochtxwvlngthprov(Object value) {
    sendData[OCHTXWVLNGTHPROV_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_ochtxwvlngthprov(Object value) {
    return value == null ? null : cmdInput.parms[33].isValidTL1Val(value.toString());
  }

  public void set_sst(Object value) {
    // sst uses the last send slot, index 36, which is the highest index a String array of
    // send_parm_count (37) entries can hold.
    sendData[sst_send_index] = value == null ? null : value.toString();
  }

  public static String validateInput_sst(Object value) {
    // Position 34 is sst's Param, defined in the third ParamBlock after a null entry; its two
    // items are AINS and AINS-DEA.
    return value == null ? null : cmdInput.parms[34].isValidTL1Val(value.toString());
  }

  public ED_ETH10G(String[] sendParms
  ) {
    // Lets a caller supply the send texts directly instead of starting from an empty array. Both
    // constructors pass the same 0 and 100 to the superclass.
    super(sendParms,
            0, 100);
  }

  public ED_ETH10G() {
    // Starts from send_parm_count null entries, one per send index.
    super(new String[send_parm_count],
            0, 100);
  }

  @Override
  public String getCommandName() {
    // The command verb, hyphenated where the class name uses an underscore.
    return "ED-ETH10G";
  }

  @Override
  public PayloadLineInterface createPayloadLineContainer() {
    // Each payload line is a GenericPayloadLine bound to this command instance.
    return new GenericPayloadLine(this);
  }
}
