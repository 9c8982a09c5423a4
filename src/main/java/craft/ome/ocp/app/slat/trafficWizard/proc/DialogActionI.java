package craft.ome.ocp.app.slat.trafficWizard.proc;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatActionInterface;

/**
 * Add additional methods for the dialog
 *
 */
public interface DialogActionI extends SlatActionInterface {

   /**
    * Set a dialog for this SlatActionInterface
    *
    * @param dialog dialog to set.
    */
   void setDialog(GenericDialog dialog);

   /**
    * Returns the dialog for this SlatActionInterface
    *
    * @return the dialog for this SlatActionInterface.
    */
   GenericDialog getDialog();
}
