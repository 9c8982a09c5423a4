/*
 * Bundles the form widgets so each action subclass takes one argument and hands seven of them to
 * the InteropAction constructor.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.interopActions;

import javax.swing.JComboBox;
import javax.swing.JTextField;

public class InteropParmHolder {
    public final JComboBox interopCombo;
    public final JTextField powerField;
    public final JComboBox ditherCombo;
    public final JComboBox amFormatCombo;
    public final JComboBox txFecCombo;
    public final JComboBox rxFecCombo;
    public final JComboBox txModeCombo;
    public final JComboBox gccCombo;

    /**
     * No null checks here; a null widget that the action reads makes the InteropAction constructor
     * throw IllegalArgumentException, because null fails its instanceof test.
     */
    public InteropParmHolder(JComboBox interopCombo, JTextField powerField,
            JComboBox ditherCombo, JComboBox amFormatCombo,
            JComboBox txFecCombo, JComboBox rxFecCombo,
            JComboBox txModeCombo, JComboBox gccCombo) {
        super();
        this.interopCombo = interopCombo;
        this.powerField = powerField;
        this.ditherCombo = ditherCombo;
        this.amFormatCombo = amFormatCombo;
        this.txFecCombo = txFecCombo;
        this.rxFecCombo = rxFecCombo;
        this.txModeCombo = txModeCombo;
        this.gccCombo = gccCombo;
    }
}
