/*
 * Extends the edit action so that, after the usual enter command is built, an area of exactly STUB
 * sets slot 15 of the command's send data to OFF, overriding that slot.
 */
package craft.ome.ocp.app.slat.oscOspf.proc;

import craft.base.app.slat.fwk.Processor;
import craft.ome.ocp.app.slat.oscOspf.draw.OverOscospftableEdDialog;

public class OverOscospftableEdAction extends OscospftableEdAction {

    public OverOscospftableEdAction( OverOscospftableEdDialog dialog, Processor processor ) {
        super( dialog, processor );
    }

    @Override
    protected void prep_ENT_OSPF_CIRCUIT() {
        super.prep_ENT_OSPF_CIRCUIT();
        String temp = _dialog.get_area();
        if( ( temp != null ) && ( temp.length() > 0 ) ) {
            if( _dialog.get_area().equals( "STUB" ) ) {
                cmd_ENT_OSPF_CIRCUIT.sendData[ 15 ] = "OFF";
            }
        }
    }
}
