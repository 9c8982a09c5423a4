/*
 * Checks the TL1 message core through real command classes, with no connection involved. Each
 * command gets its sendData slots and ctag_int filled, and getCommandString must match the exact
 * text. Reply strings go to parseResponse and are read back by row and column. Validation is
 * driven through setSendValidTL1AttrValue, isValidTL1Val and validateTL1Val, and
 * FakeResponseGenerator output is parsed back into the command that built it. No state is shared:
 * every test builds fresh command objects.
 */
package craft.base.fwk.tl1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Calendar;

import org.junit.Test;

import craft.base.fwk.tl1.cmds.ENT_FFP_OC3;
import craft.base.fwk.tl1.cmds.ENT_IPSTATICRT;
import craft.base.fwk.tl1.cmds.ENT_LAN;
import craft.base.fwk.tl1.cmds.RTRV_AO_BROADCAST;
import craft.base.fwk.tl1.cmds.RTRV_IPSTATICRT;
import craft.base.fwk.tl1.cmds.RTRV_LAN;
import craft.base.fwk.tl1.cmds.SET_SID;

/**
 * Command text, reply parsing and validation of the TL1 message core, with existing commands.
 */
public class TL1MessageTest {

    @Test
    public void commandTextOfExistingCommands() {
        // Fields come out as verb, TID, AID, ctag, general block, then parameters. With
        // sendData[0] unset the TID field stays empty, which gives "ENT-LAN::" before the AID and
        // "12" as the ctag.
        ENT_LAN lan = new ENT_LAN();
        lan.ctag_int = 12;
        lan.sendData[ENT_LAN.LANPORTS_send_index] = "LAN-1-15";
        lan.set_config("AUTO");
        assertEquals("ENT-LAN::LAN-1-15:12::CONFIG=AUTO;", lan.getCommandString());

        // positional parameter in the first (real) block: the empty general block is still written
        SET_SID sid = new SET_SID();
        sid.ctag_int = 3;
        sid.sendData[SET_SID.SHELF_send_index] = "SHELF-1";
        sid.sendData[SET_SID.sid_send_index] = "NEW SITE";
        assertEquals("SET-SID::SHELF-1:3::\"NEW SITE\";", sid.getCommandString());

        // keyword parameters skip unset values; a TID goes into field 1
        ENT_IPSTATICRT route = new ENT_IPSTATICRT();
        route.ctag_int = 4;
        // Index 0 of sendData holds the TID, so it is written between the first two colons.
        route.sendData[0] = "NE1";
        route.sendData[ENT_IPSTATICRT.ipcommsaid_SHELF_send_index] = "SHELF-1";
        route.sendData[ENT_IPSTATICRT.IPADDR_send_index] = "10.1.0.0";
        route.sendData[ENT_IPSTATICRT.NETMASK_send_index] = "255.255.0.0";
        route.sendData[ENT_IPSTATICRT.COST_send_index] = "5";
        // Only the three keywords that were set appear, in parameter order and joined by commas.
        assertEquals("ENT-IPSTATICRT:NE1:SHELF-1:4::IPADDR=10.1.0.0,NETMASK=255.255.0.0,COST=5;",
                route.getCommandString());

        // two AIDs, parameters from send index 3 on
        ENT_FFP_OC3 ffp = new ENT_FFP_OC3();
        ffp.ctag_int = 5;
        ffp.sendData[ENT_FFP_OC3.OC3_send_index] = "OC3-1-3-1";
        ffp.sendData[ENT_FFP_OC3.aid_1_send_index] = "OC3-1-4-1";
        ffp.sendData[ENT_FFP_OC3.PSDIRN_send_index] = "BI";
        // The keyword parameters start at send index 3, after the AID slots, and the two AIDs are
        // joined by a comma inside the AID field.
        assertEquals(3, ENT_FFP_OC3.cmdInput.getParmIndexOffset());
        assertEquals("ENT-FFP-OC3::OC3-1-3-1,OC3-1-4-1:5::PSDIRN=BI;", ffp.getCommandString());
        assertEquals(3, ffp.getSendParmCount());
    }

    @Test
    public void replyParsing() {
        RTRV_LAN lan = new RTRV_LAN();
        assertNull(lan.getLastStatus());
        // A reply may begin with blank lines. parseResponse returns true on the ';' terminator,
        // and the trailing '<' prompt does not disturb it.
        assertTrue(lan.parseResponse("\r\n\r\n   \"NE-1\" 24-03-05 10:20:30\r\nM  7 COMPLD\r\n"
                + "   \"LAN-1-15::CONFIG=AUTO,OPER_CONFIG=FD100BT,MACADDR=00603815c2e0,PORT=ENABLED,NEWKEY=1\"\r\n"
                + "   \"LAN-1-41::CONFIG=HD10BT,PORT=DISABLED\"\r\n;\r\n<"));
        assertTrue(lan.isCmdCompletedOnNe());
        assertEquals(2, lan.getPayloadLineCount());
        assertEquals("LAN-1-15", lan.getDataAt(0, 0));
        assertEquals("FD100BT", lan.getDataAt(0, 2));
        assertEquals("00603815c2e0", lan.getTL1AttrValue(0, 3));
        // Values are placed by keyword, not by position: row 1 has no OPER_CONFIG, so column 2 is
        // null while PORT still lands in column 4.
        assertNull(lan.getDataAt(1, 2));
        assertEquals("DISABLED", lan.getDataAt(1, 4));
        Calendar date = Calendar.getInstance();
        // The header "24-03-05 10:20:30" becomes a Date, with the two-digit year 24 read as 2024
        // and the seconds as 30.
        date.setTime(lan.getDateObject());
        assertEquals(2024, date.get(Calendar.YEAR));
        assertEquals(30, date.get(Calendar.SECOND));

        // the ident is the last column; quoted text with blanks and commas
        RTRV_IPSTATICRT route = new RTRV_IPSTATICRT();
        // An "IP 8" acknowledgement and its '<' in front of the reply are skipped, and bare line
        // feeds work like CR LF.
        route.parseResponse("IP 8\n<\n   NE1 24-03-05 10:20:30\nM 8 COMPLD\n"
                + "   \"SHELF-1::IPADDR=10.1.0.0,NETMASK=255.255.0.0,COST=5,DESCRIPTION=\\\"to lab, east\\\"\"\n;");
        assertEquals("SHELF-1", route.getDataAt(0, 8));
        assertEquals("10.1.0.0", route.getDataAt(0, 0));
        assertEquals("5", route.getDataAt(0, 4));
        // The backslash-escaped quotes keep the comma inside the description from splitting the
        // value, and the quotes are not part of the stored text.
        assertEquals("to lab, east", route.getDataAt(0, 7));

        // multi-part reply: '>' then ';'; unknown keywords are ignored
        RTRV_AO_BROADCAST ao = new RTRV_AO_BROADCAST();
        ao.ctag_int = 11;
        assertTrue(ao.parseResponse(FakeResponseGenerator.buildResponseString(ao)));
        // Rows from both parts are appended in order, so the last row of the second part is row 3.
        assertEquals(2, ao.partialResponses.size());
        assertEquals(4, ao.getPayloadLineCount());
        assertEquals("21", ao.getDataAt(0, 0));
        assertEquals("32", ao.getDataAt(3, 0));

        // a first part alone is not final
        RTRV_LAN part = new RTRV_LAN();
        // A part ending in '>' makes parseResponse return false because more parts follow, yet its
        // payload line is already stored.
        assertFalse(part.parseResponse("   NE1 24-03-05 10:20:30\nM  7 COMPLD\n   \"LAN-1-15::PORT=ENABLED\"\n>"));
        assertEquals(1, part.getPayloadLineCount());
    }

    @Test
    public void validationReportsTheReadableName() throws TL1ParmValidationException {
        ENT_LAN lan = new ENT_LAN();
        lan.setSendValidTL1AttrValue(ENT_LAN.CONFIG_send_index, "FD10BT");
        // A value from the CONFIG enumeration is stored in sendData.
        assertEquals("FD10BT", lan.sendData[ENT_LAN.CONFIG_send_index]);
        try {
            lan.setSendValidTL1AttrValue(ENT_LAN.CONFIG_send_index, "FAST");
            fail("value outside the enumeration accepted");
        } catch (TL1ParmValidationException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Configured Mode"));
        }
        // The rejected value did not overwrite the one already stored.
        assertEquals("FD10BT", lan.sendData[ENT_LAN.CONFIG_send_index]);

        ENT_IPSTATICRT route = new ENT_IPSTATICRT();
        // isValidTL1Val returns the empty string for a valid value and a message starting with the
        // parameter's readable name otherwise. Here 65535 is accepted, while 70000 fails further
        // down.
        assertEquals("", route.isValidTL1Val(ENT_IPSTATICRT.COST_send_index, "65535"));
        try {
            route.validateTL1Val(ENT_IPSTATICRT.COST_send_index, "five");
            fail("value that is not a number accepted");
        } catch (TL1ParmValidationException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Cost"));
        }
        assertTrue(RTRV_IPSTATICRT.cmdResp.parms[4].isValidTL1Val("70000").startsWith("Cost"));
        assertTrue(SET_SID.validateInput_sid("").startsWith("sid"));
    }

    @Test
    public void fakeResponsesParseBackIntoTheCommand() {
        // The generated reply comes from the command's own response definition. So every cell of
        // its ten lines must parse back non-null and pass that column's isValidTL1Val.
        for (TL1_Message_Def cmd : new TL1_Message_Def[] {new RTRV_LAN(), new RTRV_IPSTATICRT()}) {
            cmd.ctag_int = 21;
            String text = FakeResponseGenerator.buildResponseString(cmd);
            assertTrue(cmd.parseResponse(text));
            assertEquals("COMPLD", cmd.getLastStatus());
            assertEquals(10, cmd.getPayloadLineCount());
            Param[] parms = cmd.getCommandResponse().parms;
            for (int row = 0; row < 10; row++) {
                for (int col = 0; col < parms.length; col++) {
                    Object value = cmd.getDataAt(row, col);
                    assertNotNull(cmd.getCommandName() + " row " + row + " col " + col, value);
                    assertEquals("", parms[col].isValidTL1Val(value.toString()));
                }
            }
        }
    }
}
