/*
 * Add dialog for a NAT entry. Validation runs the RNE port, RNE IP and DCN port validators and
 * keeps the first error as the OK tooltip. It then rejects any RNE IP that starts with a fixed
 * prefix. getData resets every field and baseline to empty, so each Add starts from a blank form.
 */
package craft.ome.ocp.app.slat.reversePort.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;

import javax.swing.JTextField;

public class OverRevporttableEntDialog extends RevporttableEntDialog {
    private SlatContainer _slatContainer = null;
    private StepCommonOmeOcp _stepCommon = null;
    
    public OverRevporttableEntDialog(CraftContainer craftContainer, 
                                     SlatContainer slatContainer, 
                                     OverGenDraw drawer) {
        super(craftContainer, slatContainer, drawer);
        _slatContainer = slatContainer;
        _stepCommon = (StepCommonOmeOcp)_slatContainer.getStepCommon();
    }
    

    /**
     * Every validator runs, but only the first failure in the order RNE port, RNE IP, DCN port
     * becomes the tooltip.
     */
    protected boolean isCheckValidityOK() {
        String errorToolTipText = null;
        String compToolTipText = null;
        
        if((compToolTipText = validate_rneport()) != null) {
            if(errorToolTipText == null)
                errorToolTipText = compToolTipText;
        }
        
        if((compToolTipText = validate_rneip()) != null) {
            if(errorToolTipText == null)
                errorToolTipText = compToolTipText;
        }
        
        if((compToolTipText = validate_dcnport()) != null) {
            if(errorToolTipText == null)
                errorToolTipText = compToolTipText;
        }
        
        boolean isValid = (errorToolTipText == null);
        
        if(get_rneip().startsWith("164.254.0.")) {
            isValid = false;
            errorToolTipText = "The subnet "+get_rneip()+ " cannot be added as a value for RNE IP";
        }
        
        _okButton.setToolTipText(errorToolTipText);
        _okButton.setEnabled(isValid);
        return isValid;
    }
    
    //==========================================	

    public void add_rneip_toDialog() {
        // Overrides the inherited field setup with a 20-column text field wired to keyListener, so
        // each keystroke revalidates.
        rneip_component = new JTextField("", 20);
        add_toDialog(" RNE IP Address", true, keyListener, rneip_component);
    }
    
    //==========================================	
    
    public void getData() {
        // Every _edt_* baseline and field is set from the same null initString, so the form opens
        // empty.
        String initString = null;
        
      //--  dcnport
        _edt_dcnport = initString;
        if (dcnport_component != null) 
            dcnport_component.setText(Utils.s(initString));
        
      //--  rneip
        _edt_rneip = initString;
        if (rneip_component != null) 
            rneip_component.setText(Utils.s(initString));
        
      //--  rneport
        _edt_rneport = initString;
        if (rneport_component != null) 
            rneport_component.setText(Utils.s(initString));
        
      //--  proto
        _edt_proto = initString;
        Utils.setComboBox(proto_component, initString, 2);
        
        // Brings the OK button state in line with the cleared fields.
        isCheckValidityOK();
    }  	
}
