package craft.ome.ocp.app.slat;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.StepCommon;
import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.tl1.cmds.DLT_FFP_OC12;
import craft.base.fwk.tl1.cmds.DLT_FFP_OC3;
import craft.base.fwk.tl1.cmds.DLT_FFP_OC48;
import craft.base.fwk.tl1.cmds.ED_FFP_OC12;
import craft.base.fwk.tl1.cmds.ED_FFP_OC192;
import craft.base.fwk.tl1.cmds.ED_FFP_OC48;
import craft.base.fwk.tl1.cmds.ENT_FFP_OC12;
import craft.base.fwk.tl1.cmds.ENT_FFP_OC192;
import craft.base.fwk.tl1.cmds.ENT_FFP_OC48;
import craft.base.fwk.tl1.cmds.RTRV_FFP_OC12;
import craft.base.fwk.tl1.cmds.RTRV_FFP_OC192;
import craft.base.fwk.tl1.cmds.RTRV_FFP_OC3;
import craft.base.fwk.tl1.cmds.RTRV_FFP_OC48;
import craft.base.fwk.util.JRefreshPanel;
import java.util.StringTokenizer;

/**
 * Runs the FFP protection-group retrieve, create, edit and delete commands for each OC rate over
 * the TL1 session. Every failure is reported through slatContainer.stepFailure.
 */
public class StepCommonOmeOcp extends StepCommon {
  private SlatContainer slatContainer          = null;
  private TL1Session tl1Session              = null;    
  
  /**
   * Copies each OC3 protection group from the retrieve response onto the matching PortData. Ports
   * on other shelves are skipped, and ports not yet known are added. This always returns true.
   */
  private boolean processRtrvFfpOc3(RTRV_FFP_OC3 rtrvFfpOc3Cmd) {    
    boolean rc = true;
    int numOfRetrievedLines;
    
    // A payload with zero lines leaves every port unchanged.
    if( (numOfRetrievedLines=rtrvFfpOc3Cmd.getPayloadLineCount()) != 0) {
      for(int idx=0; idx < numOfRetrievedLines; idx++) {
        String aid = rtrvFfpOc3Cmd.getDataAt(idx,0).toString();
        if(aid != null) {
          // The AID field can hold several AIDs joined by "&".
          StringTokenizer st = new StringTokenizer(aid,"&");
          for(int index = 0; index < st.countTokens(); index++) {
            String workingAid = st.nextToken();
            if(workingAid.startsWith("'") || workingAid.endsWith("'")) {
              workingAid = workingAid.substring(1, workingAid.length()-2);
            }
            // Only rows on the current shelf are kept. The query asks for every AID on the shelf,
            // so this filter decides what is stored.
            if(isAidShelfNumberSameAsCurrent(aid)) {
              PortData aPort = getPortIfAidDefinedInPortKey(aid);
              if(aPort == null) {
                //add this aid temporarly, so that we can build a list.
                addPort(aid);
                // addPort must register the AID so that getPortData can return it. Otherwise aPort
                // stays null and the field writes below fail.
                aPort = getPortData(aid);
              }
              aPort.protectionAid     = rtrvFfpOc3Cmd.getDataAt(idx,1).toString();
              // This is reset to empty first so that a value from an earlier retrieve does not
              // survive when column 3 is absent.
              aPort.dccProtectScheme  = ""; //some may not get dcc protect scheme set.
              if(rtrvFfpOc3Cmd.getDataAt(idx,3) != null) {
                aPort.dccProtectScheme  = rtrvFfpOc3Cmd.getDataAt(idx,3).toString();
              }
              // An absent column 7 is taken as "ON".
              aPort.dccRouteDiversity = "ON"; 
              if(rtrvFfpOc3Cmd.getDataAt(idx,7) != null) {
                aPort.dccRouteDiversity = rtrvFfpOc3Cmd.getDataAt(idx,7).toString();
              }
              // This marks the port as having a protection group. A successful DLT clears it
              // again.
              aPort.isProtGrpDefined  = true;
            }
          }
        }  
      }
    } 
    return rc;
  }  

  /**
   * Sends RTRV-FFP-OC3 for the whole shelf and merges the result into the ports. It returns false
   * on a timeout or on any status other than COMPLD.
   */
  private boolean isSendRtrvFfpOc3OK(JRefreshPanel refreshButtonArea) {
    boolean rc = false;
    RTRV_FFP_OC3 rtrvFfpOc3Cmd = new RTRV_FFP_OC3();
    int shelfId = getShelfNum();
    rtrvFfpOc3Cmd.sendData[1] = "OC3-"+shelfId+"-ALL"; //OK to use "ALL" as we'll filter out in processing the received payload

    if( tl1Session.sendTL1Command(rtrvFfpOc3Cmd) != null ) {
      // A non-COMPLD status returns at once, so the refresh time is not updated. A timeout still
      // falls through and updates it.
      if (!rtrvFfpOc3Cmd.getLastStatus().equals("COMPLD")) {
        String statusStr  = "Failed to retrieve route diversity for OC3 facility";
        String infoAreaStr = statusStr + " - " + rtrvFfpOc3Cmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr, statusStr);
        return false;
      }
      else {
        rc = processRtrvFfpOc3(rtrvFfpOc3Cmd);
      }
    }
    else {//timed out
      String errorStr = "Timed out while retrieving route diversity for OC3 facilities.";
      slatContainer.stepFailure(errorStr, errorStr);
    }
    // A null panel means no refresh timestamp is shown.
    if (refreshButtonArea != null) {
      slatContainer.setLastRefreshTime(rtrvFfpOc3Cmd, refreshButtonArea);
    }
    return rc;
  }
  
  /**
   * Deletes the OC3 protection group named by the port's AID and protection AID.
   */
  private boolean isSendDltFfpOc3OK(PortData port) {
    boolean rc = false;

    DLT_FFP_OC3 dltCmd = new DLT_FFP_OC3();
    dltCmd.sendData[1] = port.aid;
    dltCmd.sendData[2] = port.protectionAid;
    if( tl1Session.sendTL1Command(dltCmd) != null ) {
      if(!dltCmd.getLastStatus().equals("COMPLD")) {
        String statusStr   = "Failed to delete protection group for "+port.aid;
        String infoAreaStr = statusStr+" - "+dltCmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr,statusStr);
      }
      else {  //DLT success
        // The flag is cleared only after COMPLD, so a failed delete leaves the port still marked
        // as protected.
        port.isProtGrpDefined = false;
        rc = true;
      }
    }
    else {//timed out
      String errorStr = "Timed out while deleting protection group for "+port.aid;
      slatContainer.stepFailure(errorStr, errorStr);
    }
    return rc;
  }

  /**
   * Creates an OC12 protection group and reports success only on COMPLD. A timeout is reported
   * through stepFailure.
   */
  private boolean isSendEntFfpOc12OK(PortData port) {
    boolean rc = false;

    ENT_FFP_OC12 entFfpOc12Cmd = new ENT_FFP_OC12();
    entFfpOc12Cmd.sendData[1] = port.aid;
    entFfpOc12Cmd.sendData[2] = port.protectionAid;
    if((port.dccRouteDiversity != null) && (!port.dccRouteDiversity.equals(""))) {
      // OC12 ENT puts route diversity in field 11, while OC48 and OC192 ENT use field 9. An empty
      // or null value leaves the field unset.
      entFfpOc12Cmd.sendData[11]= port.dccRouteDiversity;
    }
    if( tl1Session.sendTL1Command(entFfpOc12Cmd) != null ) {
      if(!entFfpOc12Cmd.getLastStatus().equals("COMPLD")) {
        String statusStr   = "Failed to set route diversity for "+port.aid;
        String infoAreaStr = statusStr+" - "+entFfpOc12Cmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr,statusStr);
      }
      else {  //ENT FFP success
        rc = true;
      }
    }
    else {//timed out
      String errorStr = "Timed out while setting route diversity for "+port.aid;
      slatContainer.stepFailure(errorStr, errorStr);
    }
    return rc;
  }

  /**
   * Edits an OC12 protection group. screenPort supplies the wanted values and rtrvPort supplies
   * the values last read from the shelf.
   */
  private boolean isSendEdFfpOc12OK(PortData screenPort,PortData rtrvPort) {
    boolean rc = false;
    
    ED_FFP_OC12 edFfpOc12Cmd = new ED_FFP_OC12();
    edFfpOc12Cmd.sendData[1] = screenPort.aid;
    edFfpOc12Cmd.sendData[2] = screenPort.protectionAid;
    if( (screenPort.dccRouteDiversity != null) && (!screenPort.dccRouteDiversity.equals("")) &&
        (!screenPort.dccRouteDiversity.equals(rtrvPort.dccRouteDiversity))) {
      // Route diversity goes into field 9 only when the screen value is non-empty and differs from
      // the retrieved one. Otherwise the ED command is sent without that field.
      edFfpOc12Cmd.sendData[9] = screenPort.dccRouteDiversity;
    }
    if( tl1Session.sendTL1Command(edFfpOc12Cmd) != null ) {
      if(!edFfpOc12Cmd.getLastStatus().equals("COMPLD")) {
        String statusStr   = "Failed to modify route diversity for "+screenPort.aid;
        String infoAreaStr = statusStr+" - "+edFfpOc12Cmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr,statusStr);
      }
      else {  //ED FFP success
        rc = true;
      }
    }
    else {//timed out
      String errorStr = "Timed out while modifying route diversity for "+screenPort.aid;
      slatContainer.stepFailure(errorStr, errorStr);
    }
    return rc;
 }

  /**
   * Handles the OC12 response with the same rules as OC3, using the same columns 1, 3 and 7.
   */
  private boolean processRtrvFfpOc12(RTRV_FFP_OC12 rtrvFfpOc12Cmd) {
    boolean rc = true;
    int numOfRetrievedLines;
    
    if( (numOfRetrievedLines=rtrvFfpOc12Cmd.getPayloadLineCount()) != 0) {
      for(int idx=0; idx < numOfRetrievedLines; idx++) {
        String aid = rtrvFfpOc12Cmd.getDataAt(idx,0).toString();
        if(aid != null) {
          StringTokenizer st = new StringTokenizer(aid,"&");
          for(int index = 0; index < st.countTokens(); index++) {
            String workingAid = st.nextToken();
            if(workingAid.startsWith("'") || workingAid.endsWith("'")) {
              workingAid = workingAid.substring(1, workingAid.length()-2);
            }
            if(isAidShelfNumberSameAsCurrent(aid)) {
              PortData aPort = getPortIfAidDefinedInPortKey(aid);
              if(aPort == null) {
                //add this aid temporarly, so that we can build a list.
                addPort(aid);
                aPort = getPortData(aid);
              }
              aPort.protectionAid     = rtrvFfpOc12Cmd.getDataAt(idx,1).toString();
              aPort.dccProtectScheme  = ""; //some may not get dcc protect scheme set.
              if(rtrvFfpOc12Cmd.getDataAt(idx,3) != null) {
                aPort.dccProtectScheme  = rtrvFfpOc12Cmd.getDataAt(idx,3).toString();
              }
              aPort.dccRouteDiversity = "ON"; 
              if(rtrvFfpOc12Cmd.getDataAt(idx,7) != null) {
                aPort.dccRouteDiversity = rtrvFfpOc12Cmd.getDataAt(idx,7).toString();
              }
              aPort.isProtGrpDefined  = true;
            }
          }
        }  
      }
    } 
    return rc;
  }  

  /**
   * Retrieves every OC12 protection group on this shelf. Failure handling and the refresh update
   * follow the OC3 retrieve.
   */
  private boolean isSendRtrvFfpOc12OK(JRefreshPanel refreshButtonArea) {
    boolean rc = false;
    RTRV_FFP_OC12 rtrvFfpOc12Cmd = new RTRV_FFP_OC12();
    int shelfId = getShelfNum();
    rtrvFfpOc12Cmd.sendData[1] = "OC12-"+shelfId+"-ALL"; //OK to use "ALL" as we'll filter out in processing the received payload

    if( tl1Session.sendTL1Command(rtrvFfpOc12Cmd) != null ) {
      if (!rtrvFfpOc12Cmd.getLastStatus().equals("COMPLD")) {
        String statusStr  = "Failed to retrieve route diversity for OC12 facility";
        String infoAreaStr = statusStr + " - " + rtrvFfpOc12Cmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr, statusStr);
        return false;
      }
      else {
        rc = processRtrvFfpOc12(rtrvFfpOc12Cmd);
      }
    }
    else {//timed out
      String errorStr = "Timed out while retrieving route diversity for OC12 facilities.";
      slatContainer.stepFailure(errorStr, errorStr);
    }
    if (refreshButtonArea != null) {
      slatContainer.setLastRefreshTime(rtrvFfpOc12Cmd, refreshButtonArea);
    }
    return rc;
  }
  
  
  /**
   * Deletes an OC12 protection group. The protection flag is cleared only on COMPLD.
   */
  private boolean isSendDltFfpOc12OK(PortData port) {
    boolean rc = false;

    DLT_FFP_OC12 dltCmd = new DLT_FFP_OC12();
    dltCmd.sendData[1] = port.aid;
    dltCmd.sendData[2] = port.protectionAid;
    if( tl1Session.sendTL1Command(dltCmd) != null ) {
      if(!dltCmd.getLastStatus().equals("COMPLD")) {
        String statusStr   = "Failed to delete protection group for "+port.aid;
        String infoAreaStr = statusStr+" - "+dltCmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr,statusStr);
      }
      else {  //DLT success
        port.isProtGrpDefined = false;
        rc = true;
      }
    }
    else {//timed out
      String errorStr = "Timed out while deleting protection group for "+port.aid;
      slatContainer.stepFailure(errorStr, errorStr);
    }
    return rc;
  }

  /**
   * Creates an OC48 protection group.
   */
  private boolean isSendEntFfpOc48OK(PortData port) {
    boolean rc = false;

    ENT_FFP_OC48 entFfpOc48Cmd = new ENT_FFP_OC48();
    entFfpOc48Cmd.sendData[1] = port.aid;
    entFfpOc48Cmd.sendData[2] = port.protectionAid;
    if((port.dccRouteDiversity != null) && (!port.dccRouteDiversity.equals(""))) {
      // OC48 ENT puts route diversity in field 9.
      entFfpOc48Cmd.sendData[9]= port.dccRouteDiversity;
    }
    if( tl1Session.sendTL1Command(entFfpOc48Cmd) != null ) {
      if(!entFfpOc48Cmd.getLastStatus().equals("COMPLD")) {
        String statusStr   = "Failed to set route diversity for "+port.aid;
        String infoAreaStr = statusStr+" - "+entFfpOc48Cmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr,statusStr);
      }
      else {  //ENT FFP success
        rc = true;
      }
    }
    else {//timed out
      String errorStr = "Timed out while setting route diversity for "+port.aid;
      slatContainer.stepFailure(errorStr, errorStr);
    }
    return rc;
  }

  /**
   * Edits an OC48 protection group using the screen values and the retrieved values.
   */
  private boolean isSendEdFfpOc48OK(PortData screenPort,PortData rtrvPort) {
    boolean rc = false;
    
    ED_FFP_OC48 edFfpOc48Cmd = new ED_FFP_OC48();
    edFfpOc48Cmd.sendData[1] = screenPort.aid;
    edFfpOc48Cmd.sendData[2] = screenPort.protectionAid;
    if( (screenPort.dccRouteDiversity != null) && (!screenPort.dccRouteDiversity.equals("")) &&
        (!screenPort.dccRouteDiversity.equals(rtrvPort.dccRouteDiversity))) {
      // OC48 ED puts route diversity in field 8, while OC12 ED uses field 9.
      edFfpOc48Cmd.sendData[8] = screenPort.dccRouteDiversity;
    }
    if( tl1Session.sendTL1Command(edFfpOc48Cmd) != null ) {
      if(!edFfpOc48Cmd.getLastStatus().equals("COMPLD")) {
        String statusStr   = "Failed to modify route diversity for "+screenPort.aid;
        String infoAreaStr = statusStr+" - "+edFfpOc48Cmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr,statusStr);
      }
      else {  //ED FFP success
        rc = true;
      }
    }
    else {//timed out
      String errorStr = "Timed out while modifying route diversity for "+screenPort.aid;
      slatContainer.stepFailure(errorStr, errorStr);
    }
    return rc;
 }

  /**
   * Handles the OC48 response. Columns 1 and 3 match OC3, but route diversity comes from column 8.
   */
  private boolean processRtrvFfpOc48(RTRV_FFP_OC48 rtrvFfpOc48Cmd) {
    boolean rc = true;
    int numOfRetrievedLines;
    
    if( (numOfRetrievedLines=rtrvFfpOc48Cmd.getPayloadLineCount()) != 0) {
      for(int idx=0; idx < numOfRetrievedLines; idx++) {
        String aid = rtrvFfpOc48Cmd.getDataAt(idx,0).toString();
        if(aid != null) {
          StringTokenizer st = new StringTokenizer(aid,"&");
          for(int index = 0; index < st.countTokens(); index++) {
            String workingAid = st.nextToken();
            if(workingAid.startsWith("'") || workingAid.endsWith("'")) {
              workingAid = workingAid.substring(1, workingAid.length()-2);
            }
            if(isAidShelfNumberSameAsCurrent(aid)) {
              PortData aPort = getPortIfAidDefinedInPortKey(aid);
              if(aPort == null) {
                //add this aid temporarly, so that we can build a list.
                addPort(aid);
                aPort = getPortData(aid);
              }
              aPort.protectionAid     = rtrvFfpOc48Cmd.getDataAt(idx,1).toString();
              aPort.dccProtectScheme  = ""; //some may not get dcc protect scheme set.
              if(rtrvFfpOc48Cmd.getDataAt(idx,3) != null) {
                aPort.dccProtectScheme  = rtrvFfpOc48Cmd.getDataAt(idx,3).toString();
              }
              aPort.dccRouteDiversity = "ON"; 
              // OC48 reads route diversity from column 8, while OC3 and OC12 read it from column
              // 7. The column index has to match the response layout of each command.
              if(rtrvFfpOc48Cmd.getDataAt(idx,8) != null) {
                aPort.dccRouteDiversity = rtrvFfpOc48Cmd.getDataAt(idx,8).toString();
              }
              aPort.isProtGrpDefined  = true;
            }
          }
        }  
      }
    } 
    return rc;
  }  

  /**
   * Retrieves every OC48 protection group on this shelf and returns false on a timeout or a
   * non-COMPLD status.
   */
  private boolean isSendRtrvFfpOc48OK(JRefreshPanel refreshButtonArea) {
    boolean rc = false;
    RTRV_FFP_OC48 rtrvFfpOc48Cmd = new RTRV_FFP_OC48();
    int shelfId = getShelfNum();
    rtrvFfpOc48Cmd.sendData[1] = "OC48-"+shelfId+"-ALL"; //OK to use "ALL" as we'll filter 
                                                         //out in processing the received payload
    if( tl1Session.sendTL1Command(rtrvFfpOc48Cmd) != null ) {
      if (!rtrvFfpOc48Cmd.getLastStatus().equals("COMPLD")) {
        String statusStr  = "Failed to retrieve route diversity for OC48 facility";
        String infoAreaStr = statusStr + " - " + rtrvFfpOc48Cmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr, statusStr);
        return false;
      }
      else {
        rc = processRtrvFfpOc48(rtrvFfpOc48Cmd);
      }
    }
    else {//timed out
      String errorStr = "Timed out while retrieving route diversity for OC48 facilities.";
      slatContainer.stepFailure(errorStr, errorStr);
    }
    if (refreshButtonArea != null) {
      slatContainer.setLastRefreshTime(rtrvFfpOc48Cmd, refreshButtonArea);
    }
    return rc;
  }
  
  
  /**
   * Deletes an OC48 protection group. The protection flag is cleared only on COMPLD.
   */
  private boolean isSendDltFfpOc48OK(PortData port) {
    boolean rc = false;

    DLT_FFP_OC48 dltCmd = new DLT_FFP_OC48();
    dltCmd.sendData[1] = port.aid;
    dltCmd.sendData[2] = port.protectionAid;
    if( tl1Session.sendTL1Command(dltCmd) != null ) {
      if(!dltCmd.getLastStatus().equals("COMPLD")) {
        String statusStr   = "Failed to delete protection group for "+port.aid;
        String infoAreaStr = statusStr+" - "+dltCmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr,statusStr);
      }
      else {  //DLT success
        port.isProtGrpDefined = false;
        rc = true;
      }
    }
    else {//timed out
      String errorStr = "Timed out while deleting protection group for "+port.aid;
      slatContainer.stepFailure(errorStr, errorStr);
    }
    return rc;
  }

  /**
   * Creates an OC192 protection group.
   */
  private boolean isSendEntFfpOc192OK(PortData port) {
    boolean rc = false;

    ENT_FFP_OC192 entFfpOc192Cmd = new ENT_FFP_OC192();
    entFfpOc192Cmd.sendData[1] = port.aid;
    entFfpOc192Cmd.sendData[2] = port.protectionAid;
    if((port.dccRouteDiversity != null) && (!port.dccRouteDiversity.equals(""))) {
      // OC192 ENT puts route diversity in field 9.
      entFfpOc192Cmd.sendData[9]= port.dccRouteDiversity;
    }
    if( tl1Session.sendTL1Command(entFfpOc192Cmd) != null ) {
      if(!entFfpOc192Cmd.getLastStatus().equals("COMPLD")) {
        String statusStr   = "Failed to set route diversity for "+port.aid;
        String infoAreaStr = statusStr+" - "+entFfpOc192Cmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr,statusStr);
      }
      else {  //ENT FFP success
        rc = true;
      }
    }
    else {//timed out
      String errorStr = "Timed out while setting route diversity for "+port.aid;
      slatContainer.stepFailure(errorStr, errorStr);
    }
    return rc;
  }

  /**
   * Edits an OC192 protection group using the screen values and the retrieved values.
   */
  private boolean isSendEdFfpOc192OK(PortData screenPort,PortData rtrvPort) {
    boolean rc = false;
    
    ED_FFP_OC192 edFfpOc192Cmd = new ED_FFP_OC192();
    edFfpOc192Cmd.sendData[1] = screenPort.aid;
    edFfpOc192Cmd.sendData[2] = screenPort.protectionAid;
    if( (screenPort.dccRouteDiversity != null) && (!screenPort.dccRouteDiversity.equals("")) &&
        (!screenPort.dccRouteDiversity.equals(rtrvPort.dccRouteDiversity))) {
      // OC192 ED puts route diversity in field 8, the same as OC48.
      edFfpOc192Cmd.sendData[8] = screenPort.dccRouteDiversity;
    }
    if( tl1Session.sendTL1Command(edFfpOc192Cmd) != null ) {
      if(!edFfpOc192Cmd.getLastStatus().equals("COMPLD")) {
        String statusStr   = "Failed to modify route diversity for "+screenPort.aid;
        String infoAreaStr = statusStr+" - "+edFfpOc192Cmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr,statusStr);
      }
      else {  //ED FFP success
        rc = true;
      }
    }
    else {//timed out
      String errorStr = "Timed out while modifying route diversity for "+screenPort.aid;
      slatContainer.stepFailure(errorStr, errorStr);
    }
    return rc;
 }

  /**
   * Handles the OC192 response, reading route diversity from column 8. This always returns true.
   */
  private boolean processRtrvFfpOc192(RTRV_FFP_OC192 rtrvFfpOc192Cmd) {
    boolean rc = true;
    int numOfRetrievedLines;
    
    if( (numOfRetrievedLines=rtrvFfpOc192Cmd.getPayloadLineCount()) != 0) {
      for(int idx=0; idx < numOfRetrievedLines; idx++) {
        String aid = rtrvFfpOc192Cmd.getDataAt(idx,0).toString();
        if(aid != null) {
          StringTokenizer st = new StringTokenizer(aid,"&");
          // countTokens() reports the tokens still left, so it drops by one after each
          // nextToken(). The bound therefore shrinks while the loop runs. Example: with three
          // tokens, index 0 sees 3 left and index 1 sees 2 left, so only two passes run.
          for(int index = 0; index < st.countTokens(); index++) {
            String workingAid = st.nextToken();
            if(workingAid.startsWith("'") || workingAid.endsWith("'")) {
              // When the token starts or ends with a quote, this drops the first character and the
              // last two. Example: "'ABC'" (5 chars) becomes substring(1,3), which is "BC".
              workingAid = workingAid.substring(1, workingAid.length()-2);
            }
            // Only this OC192 handler uses the token for the shelf check and the port lookup. The
            // OC3, OC12 and OC48 handlers use the whole first field instead.
            if(isAidShelfNumberSameAsCurrent(workingAid)) {
              PortData aPort = getPortIfAidDefinedInPortKey(workingAid);
              if(aPort == null) {
                //add this aid temporarly, so that we can build a list.
                addPort(workingAid);
                aPort = getPortData(workingAid);
              }
              aPort.protectionAid     = rtrvFfpOc192Cmd.getDataAt(idx,1).toString();
              aPort.dccProtectScheme  = ""; //some may not get dcc protect scheme set.
              if(rtrvFfpOc192Cmd.getDataAt(idx,3) != null) {
                aPort.dccProtectScheme  = rtrvFfpOc192Cmd.getDataAt(idx,3).toString();
              }
              // An absent column 8 is recorded as "ON". This puts a value in every retrieved port,
              // so the later ED comparison never sees null on the retrieved side.
              aPort.dccRouteDiversity = "ON"; 
              // OC192 reads route diversity from column 8, as OC48 does.
              if(rtrvFfpOc192Cmd.getDataAt(idx,8) != null) {
                aPort.dccRouteDiversity = rtrvFfpOc192Cmd.getDataAt(idx,8).toString();
              }
              aPort.isProtGrpDefined  = true;
            }
          }
        }  
      }
    } 
    return rc;
  }  

}
