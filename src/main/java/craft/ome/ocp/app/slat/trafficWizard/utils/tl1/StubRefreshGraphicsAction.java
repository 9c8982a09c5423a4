/*
 * Simulates a refresh-graphics action. start waits DELAY, loads equipment from AllConfig and
 * returns the success flag fixed at construction. end posts that inventory to main.refresh as
 * shelf 1 on the Swing thread, and errorEnd posts a failure dialog. start must run before end,
 * because only start fills invMap.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.tl1;

import craft.base.app.slat.fwk.SlatActionInterface;
import craft.ome.ocp.app.slat.trafficWizard.subComp.misc.TrafficProvisioningMainI;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatTrafficWizardUtils;
import craft.ome.ocp.app.slat.trafficWizard.utils.tl1.eqptconfig.AllConfig;
import craft.ome.ocp.app.slat.trafficWizard.utils.tl1.eqptconfig.EqptConfigI;

import java.util.Map;

import javax.swing.JOptionPane;

public class StubRefreshGraphicsAction implements SlatActionInterface {
    
    private final boolean successStatus;
    private Map<Integer, SlatCircuitPackI> invMap;
    private TrafficProvisioningMainI main;
    private static final long DELAY = 0L;
    
    public StubRefreshGraphicsAction(TrafficProvisioningMainI main) {
        // With this one-argument form, start always reports success.
        this(main, true);
    }
    
    public StubRefreshGraphicsAction(TrafficProvisioningMainI main, boolean successStatus) {
        this.successStatus = successStatus;
        this.main = main;
    }

    @Override
    public boolean start() {
        sleep();
        EqptConfigI invConfig = new AllConfig();
        this.invMap = invConfig.getEqptMap();
        return this.successStatus;
    }

    private void sleep() {
        try {
            // With DELAY at zero there is no real wait. An interrupt is only printed, and the
            // thread's interrupt flag stays cleared.
            Thread.sleep(StubRefreshGraphicsAction.DELAY);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    

    @Override
    public void end() {
        Runnable runnable = new Runnable() {
            
            @Override
            public void run() {
                // This reads invMap when it runs on the Swing thread, so it sees whatever the
                // latest start stored.
                StubRefreshGraphicsAction.this.main.refresh(new RefreshDataPackage(StubRefreshGraphicsAction.this.invMap, 1));
                
            }
        };
        
        SlatTrafficWizardUtils.invokeLaterInSwingThread(runnable);
    }

    @Override
    public void errorEnd() {
        Runnable runnable = new Runnable() {
            
            @Override
            public void run() {
                // The dialog is posted through the same helper as end, so it opens on the Swing
                // thread.
                JOptionPane.showMessageDialog(null, "Refresh Graphics Failure");
                
            }
        };
        
        SlatTrafficWizardUtils.invokeLaterInSwingThread(runnable);
    }

}
