package craft.ome.ocp.app.slat.trafficWizard.utils.interopActions;

import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;
import craft.ome.ocp.app.slat.trafficWizard.utils.Pair;
import craft.ome.ocp.app.slat.trafficWizard.utils.RulesHelper;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatTrafficWizardUtils;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Base action that pushes a fixed set of interop values into the seven parameter components and
 * disables each one. Subclasses supply the power rules and the fixed parameter values.
 */
public abstract class InteropAction extends AbstractAction implements
        ConstantsI {

    protected static final String NULL_AID_ERROR = "Null Aid";

    public static final String DEFAULT_AID_STRING = "EMPTY-1-1";

    protected final Component powerTextField;
    protected final Component sbsComboBox;
    protected final Component amFormatComboBox;
    protected final Component txFecComboBox;
    protected final Component rxFecComboBox;
    protected final Component txModeComboBox;
    protected final Component gccComboBox;

    protected AidHelperI aid;

    protected String powerValue;
    protected String ditherValue;
    protected String amValue;
    protected String txFecValue;
    protected String rxFecValue;
    protected String modeValue;
    protected String gccValue;

    public InteropAction(InteropParmHolder parmHolder) {
        // gccCombo is taken from the holder, but interopCombo is never used here.
        this(parmHolder.powerField, parmHolder.ditherCombo,
                parmHolder.amFormatCombo, parmHolder.txFecCombo,
                parmHolder.rxFecCombo, parmHolder.txModeCombo,
                parmHolder.gccCombo);
    }

    public InteropAction(Component powerTextField, Component sbsComboBox,
            Component amFormatComboBox, Component txFecComboBox,
            Component rxFecComboBox, Component txModeComboBox,
            Component gccComboBox) {
        // This resolves to the private overload below, which checks component types. A null
        // component fails the instanceof tests and is rejected as an unsupported type.
        validateParameters(powerTextField, sbsComboBox, amFormatComboBox,
                txFecComboBox, rxFecComboBox, txModeComboBox, gccComboBox);
        this.powerTextField = powerTextField;
        this.sbsComboBox = sbsComboBox;
        this.amFormatComboBox = amFormatComboBox;
        this.txFecComboBox = txFecComboBox;
        this.rxFecComboBox = rxFecComboBox;
        this.txModeComboBox = txModeComboBox;
        this.gccComboBox = gccComboBox;
        aid = AidHelperFactory.createAidHelper(DEFAULT_AID_STRING);
        // setParamValues runs during construction, before any subclass field initializers, so
        // overrides must only assign these inherited fields.
        setParamValues();
        getPowerForAid(aid); // result is discarded
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        updateComponent(powerTextField, powerValue, false);
        updateComponent(sbsComboBox, ditherValue, false);
        updateComponent(amFormatComboBox, amValue, false);
        updateComponent(txFecComboBox, txFecValue, false);
        updateComponent(rxFecComboBox, rxFecValue, false);
        updateComponent(txModeComboBox, modeValue, false);
        updateComponent(gccComboBox, gccValue, false);
    }

    /**
     * Only JTextField, JLabel and JComboBox are accepted, which matches the types that
     * updateComponent and getComponentStringValue handle.
     */
    private void validateParameters(Object... objects) {
        for (Object currentObject : objects) {
            if (currentObject instanceof JTextField
                    || currentObject instanceof JLabel
                    || currentObject instanceof JComboBox<?>) {

            } else {
                throw new IllegalArgumentException("Unsupported component type");
            }
        }
    }

    /**
     * Must be called before actionPerformed for powerValue and the FEC values to be set, since the
     * constructor never assigns them. The Tx and Rx FEC always receive the same value.
     */
    public void setCircuitPack(SlatCircuitPackI circuitPack) {
        aid = circuitPack.getFullAidAsHelper();
        powerValue = getPowerForAid(aid);
        ditherValue = getSBSDitherForAid(circuitPack);
        String fecString = getFecForAid(circuitPack);
        txFecValue = fecString;
        rxFecValue = fecString;
    }

    /**
     * Updates the given component either using the text value, or
     * Selected item depending on component type, then sets its enabled state.
     * 
     * @param comp
     * @param value
     * @param enabled
     */
    protected void updateComponent(Component comp, String value,
            boolean enabled) {
        // A null value clears text fields and labels but leaves a combo box unchanged. The enabled
        // state is applied in every case.
        if (comp instanceof JLabel) {
            ((JLabel) comp).setText(value);
        } else if (comp instanceof JTextField) {
            ((JTextField) comp).setText(value);
        } else if (comp instanceof JComboBox<?>) {
            updateComboFromStringValue((JComboBox) comp, value);
        } else {
            throw new IllegalArgumentException("Invalid component type");
        }
        setEnabledSafely(comp, enabled);
    }

    /**
     * Sets the enabled state of the given {@link Component} if it isn't null
     * 
     * @param comp
     * @param enabled
     *            if true enables the component. If false disables the
     *            component
     */
    protected void setEnabledSafely(Component comp, boolean enabled) {
        if (comp != null) {
            comp.setEnabled(enabled);
        }
    }

    /**
     * Updates a {@link JComboBox} using a string value (compared with toString of object in box) so
     * that it is what will be returned with a call to {@link JComboBox#getSelectedItem()}
     * 
     * @param combo
     * @param value
     */
    protected void updateComboFromStringValue(JComboBox combo, String value) {
        if (combo == null || value == null) {
            return;
        }
        int itemCount = combo.getItemCount();
        for (int index = 0; index < itemCount; index++) {
            Object currentItem = combo.getItemAt(index);
            if (currentItem != null && value.equals(currentItem.toString())) {
                combo.setSelectedItem(currentItem);
                return;
            }
        }
    }

    /**
     * The checks apply in order: WT or 100GOCLD gives PFEC, then 2x10 OTR cards give UFEC or RS8.
     * A 2G5MOTR type finally overrides everything with RS8, and a null pack gives SCFEC.
     */
    protected String getFecForAid(SlatCircuitPackI circuitPack) {
        String fecString = "SCFEC";
        if (circuitPack != null) {
            AidHelperI localAid = circuitPack.getFullAidAsHelper();
            if (localAid.getType().endsWith("WT")
                    || localAid.getFullAid().contains("100GOCLD")) {
                fecString = "PFEC";
            } else if (RulesHelper.is2x10OtrCard(circuitPack)) {
                if (RulesHelper.is2x10OtrCardPMorPG(circuitPack)) {
                    fecString = "UFEC";
                } else {
                    fecString = "RS8";
                }
            }
            if (localAid.getType().endsWith("2G5MOTR")) {
                fecString = "RS8";
            }
        }
        return fecString;
    }

    protected void updateFec(final AidHelperI aid, boolean enabled) {
        String fecString = "SCFEC";
        if (aid != null) {
            // Here 100GOCLD must be a prefix of the full AID, while getFecForAid accepts it
            // anywhere in the string.
            if (aid.getType().endsWith("WT")
                    || aid.getFullAid().startsWith("100GOCLD"))
                fecString = "PFEC";
            if (aid.getType().endsWith("2G5MOTR"))
                fecString = "RS8";
        }
        updateComponent(txFecComboBox, fecString, enabled);
        updateComponent(rxFecComboBox, fecString, enabled);
    }

    /**
     * Get the correct power level for the given AID
     * 
     * @param aid
     * @return the power level as a string
     */
    protected abstract String getPowerForAid(AidHelperI aid);

    /**
     * Set the general parameter values for this action
     */
    protected abstract void setParamValues();

    /**
     * Checks if this interopAction matches the values provisioned on the various {@link Component}
     * instances
     * 
     * @return true if the parameter values match the values found on the associated components
     */
    public boolean isMatchingAction() {
        // gccValue is not part of the comparison, so the GCC setting never affects the match.
        @SuppressWarnings("unchecked")
        Pair<String, Component>[] pairArray = SlatTrafficWizardUtils.createInitializedPairArray(
                new Pair<String, Component>(powerValue, powerTextField),
                new Pair<String, Component>(ditherValue, sbsComboBox),
                new Pair<String, Component>(amValue, amFormatComboBox),
                new Pair<String, Component>(txFecValue, txFecComboBox),
                new Pair<String, Component>(rxFecValue, rxFecComboBox),
                new Pair<String, Component>(modeValue, txModeComboBox));
        for (Pair<String, Component> currentPair : pairArray) {
            String valueString = currentPair.getFirstObject();
            String compString = getComponentStringValue(currentPair
                    .getSecondObject());
            // A null value matches only a null component string, for example a combo box with no
            // selection.
            if (!SlatTrafficWizardUtils.safeEquals(valueString, compString)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Get the string value of the given component. For most components this is simply the text on
     * the component, but in the case of a {@link JComboBox} this is the
     * {@link JComboBox#getSelectedItem() currently selected item} converted to a string.
     * 
     * @param comp
     * @return the string value of the component, or null if the component is null
     */
    private String getComponentStringValue(Component comp) {
        if (comp == null) {
            return null;
        }
        if (comp instanceof JTextField) {
            return ((JTextField) comp).getText();
        }
        if (comp instanceof JLabel) {
            return ((JLabel) comp).getText();
        }
        if (comp instanceof JComboBox<?>) {
            Object item = ((JComboBox<?>) comp).getSelectedItem();
            return item != null ? item.toString() : null;
        }
        return comp.toString();
    }

    /**
     * Get the SBS Dither/dithering for the given circuit pack
     * 
     * @param circuitPack
     * @return the dither value
     */
    protected String getSBSDitherForAid(SlatCircuitPackI circuitPack) {
        // Defaults to ON. Only a 10G L-band tunable card gets OFF.
        String DitherValue = "ON";
        if (circuitPack != null
                && RulesHelper.is10GLBandTunable_Card(circuitPack))
            DitherValue = "OFF";
        return DitherValue;
    }
}
