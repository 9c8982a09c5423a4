/*
 * Lists the provisioning modes, each giving a long display name through toString and a shorter
 * label through getShortString.
 */
package craft.ome.ocp.app.slat.trafficWizard.subComp.provMode;

public enum ProvisioningMode
{
    UNPROTECTED
    {
        public String getShortString()
        { return "Unprotected"; }
        
        // ModeController selects a mode by comparing action commands with this text, so editing it
        // changes which commands pick this mode.
        public String toString()
        { return "Unprotected Mode"; }
    },
    PROTECTED
    {
        public String getShortString()
        { return "Protected"; }
        
        public String toString()
        { return "Protected Mode"; }
    },
    REGEN
    {
        public String getShortString()
        { return "Regen"; }
        
        public String toString()
        { return "Regen Mode"; }
    },
    TPT
    {
        public String getShortString()
        { return "TPT"; }
        
        public String toString()
        { return "Transponder Protection Tray Mode"; }
    };
    
    public abstract String getShortString();
}
