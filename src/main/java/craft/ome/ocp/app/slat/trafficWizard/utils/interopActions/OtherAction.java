/*
 * Acts as a fallback interop action: it reports no match, gives an empty power and leaves the
 * parameter values as they are. On an action event it re-enables the power field and combo boxes,
 * then narrows the choices or writes a power value for the current aid. The aid type picks one
 * branch, tested in order, so the first test that passes wins. Per-slot values come from
 * OverRefreshAction.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.interopActions;

import craft.ome.ocp.app.slat.trafficWizard.proc.OverRefreshAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.RulesHelper;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;

public class OtherAction extends InteropAction
{
    private static final long serialVersionUID = 1L;
    
    public OtherAction(InteropParmHolder parms)
    {
        super(parms);
    }

    /**
     * Always false, so this action never claims an aid as its match.
     */
    public boolean isMatchingAction()
    {
        return false;
    }

    @Override
    protected void setParamValues()
    {
        // Not implemented
    }

    @Override
    protected String getPowerForAid(AidHelperI aid)
    {
        return "";
    }

    public void actionPerformed(ActionEvent e)
    {
        // Reset the state of combo boxes and text field...
        setEnabledSafely(powerTextField, true);
        setEnabledSafely(sbsComboBox, true);
        setEnabledSafely(amFormatComboBox, true);
        setEnabledSafely(amFormatComboBox, true);
        setEnabledSafely(txFecComboBox, true);
        setEnabledSafely(rxFecComboBox, true);
        setEnabledSafely(txModeComboBox, true);
        setEnabledSafely(gccComboBox, true);

        // A null aid skips every branch. A type starting with OTSC takes this branch even if it
        // also ends with one of the later suffixes.
        if(aid!=null && aid.getType().startsWith("OTSC"))
        {
            int slot_no = aid.getSlot();
            String aid_string = aid.getType().toString();
            String prov_pec = OverRefreshAction.get_provpec(slot_no);

            if(txFecComboBox instanceof JComboBox)
            {
                JComboBox txFecCombo = (JComboBox)txFecComboBox;
                // When is2x10OtrCardPMorPG holds for the type and the slot's prov_pec, UFEC stays
                // and only SCFEC and PFEC are removed; otherwise all three are removed.
                if (RulesHelper.is2x10OtrCardPMorPG(aid_string, prov_pec))
                {
                    removeItem(txFecCombo, "SCFEC");
                    removeItem(txFecCombo, "PFEC");
                }
                else
                {
                    removeItem(txFecCombo, "UFEC");
                    removeItem(txFecCombo, "SCFEC");
                    removeItem(txFecCombo, "PFEC");
                }
            }

            if(rxFecComboBox instanceof JComboBox)
            {
                JComboBox rxFecCombo = (JComboBox)rxFecComboBox;
                if (RulesHelper.is2x10OtrCardPMorPG(aid_string, prov_pec))
                {
                    removeItem(rxFecCombo, "SCFEC");
                    removeItem(rxFecCombo, "PFEC");
                }
                else
                {
                    removeItem(rxFecCombo, "UFEC");
                    removeItem(rxFecCombo, "SCFEC");
                    removeItem(rxFecCombo, "PFEC");
                }
            }
        }
        else if(aid!=null && aid.getType().endsWith("WT"))
        {
            if(amFormatComboBox instanceof JComboBox)
            {
                JComboBox txAmCombo = (JComboBox)amFormatComboBox;
                removeItem(txAmCombo, "AM2IDLER");
                removeItem(txAmCombo, "Idler");
                removeItem(txAmCombo, "SC Idler");
            }       
        }
        else if(aid!=null && aid.getType().endsWith("OSIC"))
        {
            updateComponent(powerTextField, "-7.0", true);

            if(amFormatComboBox instanceof JComboBox)
            {
                JComboBox txAmCombo = (JComboBox)amFormatComboBox;
                // The WT branch only removes entries, but this branch clears the list and leaves
                // exactly Idler and SC Idler, after writing -7.0 to the power field.
                txAmCombo.removeAllItems();
                txAmCombo.addItem("Idler");
                txAmCombo.addItem("SC Idler");
            }       
        }
        else if(aid!=null && aid.getType().endsWith("40GOCLD"))
        {
            int slot_no = aid.getSlot();
            updateComponent(powerTextField, OverRefreshAction.get_txpower(slot_no), true);
        }
        else if (aid!=null && aid.getType().endsWith("100GOCLD"))
        {
            // A type ending in 100GOCLD never ends in 40GOCLD, so these two branches cannot
            // overlap; each reads per-slot power from a different OverRefreshAction lookup.
            int slot_no = aid.getSlot();
            updateComponent(powerTextField, OverRefreshAction.get_txpower_OTM4(slot_no), true);
        }
    } // end actionPerformed(e)

    // Remove selected value from the combo box
    private void removeItem(JComboBox combo, String itemStr)
    {
        // Scans from the last index down and removes only the first match it meets, so of
        // duplicates the last one goes. No match leaves the box as is, and a null entry ends the
        // search with nothing removed.
        for(int index=combo.getItemCount()-1; index>=0; index--)
        {
            Object item = combo.getItemAt(index);
            if(item==null)
                return;
            else {
                if(itemStr.equals(item.toString()))
                {
                    combo.removeItemAt(index);
                    break;
                }
            }
        }
    }
}
