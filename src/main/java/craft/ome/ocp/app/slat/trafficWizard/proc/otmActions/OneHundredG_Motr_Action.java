/*
 * Provisions a 100G mux card by sending a chain of TL1 commands. The chain edits the line-side
 * OTM4 port, sends the GCC edit, enters an ODU4 cross-connect, retrieves all equipment on the
 * shelf, then enters one facility for each of client ports 1 to 10 that holds a P10G or PXFP
 * module. The doRefresh flag is the shared success state: the OTM and cross-connect prep steps do
 * nothing once it is false, and start returns it. Ports that received a facility are recorded in
 * left_services_port. eqptManager is built from the equipment retrieve and supplies the per-port
 * wavelength lists that OTM2 facilities need.
 */
package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ENT_CRS_ODU;
import craft.base.fwk.tl1.cmds.ENT_ETH10G;
import craft.base.fwk.tl1.cmds.ENT_FLEX;
import craft.base.fwk.tl1.cmds.ENT_OTM2;
import craft.base.fwk.tl1.cmds.RTRV_EQPT;
import craft.ome.ocp.app.slat.trafficWizard.draw.MultiserviceEdDialog;
import craft.ome.ocp.app.slat.trafficWizard.services.Service;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;
import craft.ome.ocp.app.slat.trafficWizard.utils.OtmEquipmentManager;

import java.util.Arrays;
import java.util.List;

public class OneHundredG_Motr_Action extends OneHundredG_Action implements ConstantsI {
    protected RTRV_EQPT rtrvEqpt;
    /**
     * Static, so shared by every instance; OneHundredG_PTPT_Action reads it after start() to pair
     * ports. start() clears it before the port loop.
     */
    static int[] left_services_port = new int[10];
    /**
     * Index into left_services_port; it advances once per scanned port, not once per fitted port,
     * so port n is always stored at index n-1 and unfitted ports stay 0, e.g. modules on ports 2
     * and 5 give {0,2,0,0,5,0,0,0,0,0}.
     */
    int left_services_count;

    /**
     * Stays -1 until getPortClientWavelengthListSize runs, then holds the list size of the most
     * recently checked port.
     */
    protected int muxport_wavelengthListSize = -1;
    protected OtmEquipmentManager eqptManager;

    public OneHundredG_Motr_Action(Processor processor) {
        this(processor, new ENT_CRS_ODU());
        left_services_count = 0;
    }

    public OneHundredG_Motr_Action(Processor processor, TL1_Message_Def crsCommand) {
        super(processor,crsCommand);
    }

    public boolean start() {
        setDoRefresh(true);
        setTl1FailureMessage(null);
        setParmChanged(false);
        // Fills aidString, which the OTM4 AID and the shelf AID below are both built from.
        getAidString();
        preMessageToInfoArea();
        try {
            // Edit the OTM port to set the payload types
            prepOtmCommand();
            sendTl1Command(otmCommandPrep.getCommand());
            
            // Edit the GCC to assign services
            prepGccAction();
            sendGcc();
            

            // Marked changed only after the OTM edit and GCC have been sent; if anything before
            // this throws, the catch leaves it false.
            setParmChanged(true);

            prepCrsCommand();
            sendTl1Command(crsCommand);

            // Fetch the list of equipment to find the client ports
            prepRtrvEqptCommand();
            sendTl1Command(rtrvEqpt);
            // Must be built before the port loop, because OTM2 facilities read their wavelength
            // list from eqptManager in setCommandSpecificProperties.
            eqptManager = new OtmEquipmentManager(rtrvEqpt);
            
                if(isDoRefresh()) {
                    // The mux slot comes from the secondary AID, while the OTM and shelf AIDs come
                    // from aidString.
                    AidHelperI helper = AidHelperFactory.createAidHelper(_dialog.get_secondaryAid_String());
                    int muxSlot = helper.getSlot();
                    
                    int totalPorts = 10;
                    left_services_count = 0;
                    // Without this fill, a port with no module would keep a value from an earlier
                    // run and be paired for protection.
                    Arrays.fill(left_services_port, 0);
                    
                    int currentPort = 1;
                    
                    while (currentPort <= totalPorts) {
                        
                        // Chosen before hasXFP because isValidXFPType returns false when
                        // facCommand is null, so a port the dialog gives no facility command for
                        // is skipped.
                        setFacCommand(_dialog,currentPort);
                        
                        if (hasXFP(muxSlot, currentPort)) {
                            // Each port is tried on its own by forcing the flag true, then the
                            // result is ANDed with the earlier ports; e.g. port 2 fails and port 5
                            // succeeds gives false && true = false, so start still reports
                            // failure.
                            boolean priorPortsOk = isDoRefresh();
                            setDoRefresh(true);
                            prepFacCommand(muxSlot,currentPort);
                            
                            sendTl1Command(facCommand);
                            setDoRefresh(priorPortsOk && isDoRefresh());
                            
                            left_services_port[left_services_count] = currentPort;
                        }
                        
                        ++currentPort;
                        ++left_services_count;

                    }
            } // end if doRefresh
        } catch(Exception e) {
            // Any exception clears doRefresh so start returns false; commands already sent are
            // left in place.
            System.out.println("error executing OverOtmTableEntAction command");
            e.printStackTrace();
            setDoRefresh(false);
        }           
            
        return isDoRefresh();
    }

    /**
     * Builds the OTM4 port-1 AID from aidString after prep_Core fills the fields; exceptions are
     * printed and not rethrown, so start goes on to send the command.
     */
    protected void prepOtmCommand() {
        try {
            if (isDoRefresh()) {

                _lastMessage = otmCommandPrep.resetCommand();

                prep_Core();

                otmCommandPrep.getCommand().sendData[1] = this.createAidString(aidString, "OTM4", 1);
                

            } // if isDoRefresh
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void prepCrsCommand() {
        if (isDoRefresh() && crsCommand != null) {
            // A fresh command is built each time so fields from an earlier run are not carried
            // over; a null crsCommand skips this prep entirely.
            crsCommand = new ENT_CRS_ODU();

            crsCommand.sendData[1] = createAidString(this._dialog.get_aid_String(), "ODU4", 1) + "-1";

            // The far endpoint depends on the secondary AID prefix: 100GMUX uses ODU4 index 100
            // and 100GOCI uses index 1; any other prefix leaves sendData[2] unset.
            if (_dialog.get_secondaryAid_String().startsWith("100GMUX")) {
                crsCommand.sendData[2] = createAidString(_dialog.get_secondaryAid_String(), "ODU4", 100)+ "-1";
            }
            else if (_dialog.get_secondaryAid_String().startsWith("100GOCI")) {
                crsCommand.sendData[2] = createAidString(_dialog.get_secondaryAid_String(), "ODU4", 1)+ "-1";
            }

            crsCommand.sendData[3] = this.cctString;
        }
    }
    
    /**
     * Returns false until prepRtrvEqptCommand has run; otherwise returns true as soon as any
     * retrieved row matches both slot and port and has a valid module type.
     */
    protected boolean hasXFP(int slot, int port) {
        if(rtrvEqpt == null){
            return false;
        }
        for(int rowIndex=0; rowIndex < rtrvEqpt.getPayloadLineCount(); ++rowIndex) {
            Object aidObject = rtrvEqpt.get_EQPT(rowIndex);
            if (aidObject != null) {
                AidHelperI helper = AidHelperFactory.createAidHelper(aidObject.toString());
                
                if (helper != null && helper.getSlot() == slot && helper.getPort() == port) {
                    if (isValidXFPType(helper.getType())) {
                        return true;
                    }
                }
            }
        }
        return false;
   }
    
    /**
     * Accepts any type starting with P10G or exactly PXFP; a null facCommand also counts as no
     * module.
     */
    protected boolean isValidXFPType(String type) {
        if ((facCommand == null) || (type == null)) {
            return false;
        } else if (type.startsWith("P10G")) {
            return true;
        } else if (type.equals("PXFP")) {
            return true;
        } else{
            return false;
        }
    }
    
    protected void prepRtrvEqptCommand() {
        rtrvEqpt = new RTRV_EQPT();
        String shelfAid = createShelfAid(aidString);
        rtrvEqpt.sendData[1] = shelfAid;
    }
    
    /**
     * Example: an AID on shelf 1 gives SHELF-1-ALL, which retrieves every equipment row on that
     * shelf.
     */
    private String createShelfAid(String fullAid) {
        AidHelperI helper = AidHelperFactory.createAidHelper(fullAid);   
        StringBuilder sb = new StringBuilder();
        sb.append("SHELF").append("-");
        sb.append(helper.getShelfId());
        sb.append("-").append("ALL");
        return sb.toString();
    }

    /**
     * Creates a fresh instance of facCommand's own class through its no-arg constructor, so the
     * previous port's fields are dropped; the reflective call is why this declares the two
     * exceptions that start's catch handles.
     */
    protected void prepFacCommand(int slot, int port) throws InstantiationException, IllegalAccessException {
        if (facCommand == null) {
            return;
        }

        facCommand = (TL1_Message_Def)facCommand.getClass().newInstance();
        
        setCommandSpecificProperties(facCommand, slot, port);
        
        // FLEX commands override facType before the AID is built from it.
        if(facCommand instanceof ENT_FLEX){
            facType = "FLEX";
        }
        
        String facString = this.createAidString(aidString, this.facType, slot, port);

        facCommand.sendData[1] = facString;
    }
    
    /**
     * Sets the mapping from the dialog's rate for the port: 11G05 gives PROP238, 11G09 gives
     * PROP237, the two 10G709 rates give GFPMACOSTR or GFPMACTR, and any other value, null
     * included, gives GFPSTD.
     */
    private void setCommandSpecificProperties(TL1_Message_Def message, int slot, int port) {
        if (message instanceof ENT_ETH10G) {
            ENT_ETH10G ethMessage = (ENT_ETH10G) message;
            String rate =  _dialog.get_changed_oturate(port);
            
            if ("11G05".equals(rate)){
                 ethMessage.set_MAPPING("PROP238");
            }                         
            else  if ("11G09".equals(rate)){
                 ethMessage.set_MAPPING("PROP237");
            }
            else if ("10G709_ORDERED".equals(rate)) {
                ethMessage.set_MAPPING("GFPMACOSTR");
            } else if ("10G709_KEEP".equals(rate)) {
                ethMessage.set_MAPPING("GFPMACTR");
            } else {
                ethMessage.set_MAPPING("GFPSTD");
            }
        } else if (message instanceof ENT_OTM2) {
            ENT_OTM2 otm2Message = (ENT_OTM2) message;
            otm2Message.set_oturate(_dialog.get_changed_oturate(port));
            
            // The transmit wavelength is set only when the port's list does not have exactly one
            // entry.
            if(getPortClientWavelengthListSize(slot,port)!=1){
                otm2Message.set_ochtxwvlngthprov(((MultiserviceEdDialog)_dialog).get_changed_clientWL(port));
            }
        } else if (message instanceof ENT_FLEX) {
            ENT_FLEX flexMessage = (ENT_FLEX) message;
            Service service = _dialog.getService(port);

            // An empty protocol leaves the command's protocol unset; FC1200 and FC800 also fix the
            // mapping and transmit condition, and other protocols leave both unset.
            if(!"".equals(service.getProtocol())){
                flexMessage.set_protocol(service.getProtocol());
            }
			if("FC1200".equals(service.getProtocol())){
                flexMessage.set_mapping("TCODEGFPT");
                flexMessage.set_txcon("LF");
            }
			else if("FC800".equals(service.getProtocol())){
					flexMessage.set_mapping("ENHCBR");
                flexMessage.set_txcon("NOS");
                }
			
        }
    }
    
    /**
     * Caches the size in muxport_wavelengthListSize as well as returning it.
     */
    private int getPortClientWavelengthListSize(int muxslot, int muxport) {
        List<String> wavelengthList = eqptManager.getWavelengthList(muxslot,muxport);
        muxport_wavelengthListSize = wavelengthList.size();
        return muxport_wavelengthListSize;
    }

}
