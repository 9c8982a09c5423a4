/*
 * Chooses the OtmCommandPrepI wrapper for a TL1 command by testing its runtime type. It passes the
 * command to the matching private overload, which builds the wrapper around that same command
 * object rather than a copy.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.otmCommandPrep;

import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ED_OTM;
import craft.base.fwk.tl1.cmds.ED_OTM2;
import craft.base.fwk.tl1.cmds.ED_OTM3;
import craft.base.fwk.tl1.cmds.ENT_OTM;
import craft.base.fwk.tl1.cmds.ENT_OTM2;
import craft.base.fwk.tl1.cmds.ENT_OTM3;

public class OtmCommandPrepFactory {

    private OtmCommandPrepFactory() {
    }

    /**
     * Checks run in the order shown and the first match wins, so if one command class extends
     * another, the subclass must be tested earlier. A null argument fails every instanceof test
     * and ends in the IllegalArgumentException, as does any other TL1_Message_Def type.
     */
    public static OtmCommandPrepI createOtmCommandPrep(TL1_Message_Def otmCommand) {

        if (otmCommand instanceof ED_OTM2)
            return createOtmCommandPrep ((ED_OTM2)otmCommand);

        if (otmCommand instanceof ENT_OTM2)
            return createOtmCommandPrep ((ENT_OTM2)otmCommand);

        if (otmCommand instanceof ENT_OTM3)
            return createOtmCommandPrep ((ENT_OTM3)otmCommand);

        if (otmCommand instanceof ED_OTM3)
            return createOtmCommandPrep ((ED_OTM3)otmCommand);

        if (otmCommand instanceof ENT_OTM)
            return createOtmCommandPrep ((ENT_OTM)otmCommand);

        if (otmCommand instanceof ED_OTM)
            return createOtmCommandPrep ((ED_OTM)otmCommand);

        throw new IllegalArgumentException("Command type must be one of ED_OTM(2,3) or ENT_OTM(2,3)");
    }

    private static OtmCommandPrepI createOtmCommandPrep(ENT_OTM2 otmCommand) {
        return new ENT_OTM2_CommandPrep(otmCommand) ;
    }

    private static OtmCommandPrepI createOtmCommandPrep(ENT_OTM3 otmCommand) {
        return new ENT_OTM3_CommandPrep(otmCommand) ;
    }
    
    private static OtmCommandPrepI createOtmCommandPrep(ENT_OTM otmCommand) {
        return new ENT_OTM_CommandPrep(otmCommand) ;
    }

    private static OtmCommandPrepI createOtmCommandPrep(ED_OTM2 otmCommand) {
        return new ED_OTM2_CommandPrep(otmCommand) ;
    }

    private static OtmCommandPrepI createOtmCommandPrep(ED_OTM3 otmCommand) {
        return new ED_OTM3_CommandPrep(otmCommand) ;
    }
    
    private static OtmCommandPrepI createOtmCommandPrep(ED_OTM otmCommand) {
        return new ED_OTM_CommandPrep(otmCommand) ;
    }

}
