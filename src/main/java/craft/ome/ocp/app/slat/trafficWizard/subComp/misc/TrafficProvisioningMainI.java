/*
 * Declares the operations helper classes can call on an implementation. These cover launching the
 * two OTM table dialogs, refreshing with or without a refresh package, the mode model and mode
 * listeners, and the group manager and group selection. They also cover canvas enabling, action
 * processing and the NE type. ZuiSelectionController holds one and drives updateDetailsSelection
 * from ZUI events.
 */
package craft.ome.ocp.app.slat.trafficWizard.subComp.misc;

import craft.base.app.slat.fwk.SlatActionInterface;
import craft.ome.ocp.app.slat.trafficWizard.groups.CardInfo;
import craft.ome.ocp.app.slat.trafficWizard.groups.GroupManagerI;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEdAction;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEntAction;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ModeListener;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ModeModelI;
import craft.ome.ocp.app.slat.trafficWizard.utils.tl1.RefreshDataPackageI;

public interface TrafficProvisioningMainI 
{
	public void launchOTMEdDialog(CardInfo currentCardInfo,CardInfo selectedCardInfo, OverOtmtableEdAction process);
	public void launchOTMEntDialog(CardInfo currentCardInfo,CardInfo selectedCardInfo,  OverOtmtableEntAction process);
	public void refresh();
	public void refresh(RefreshDataPackageI refreshData);
	public ModeModelI getModeModel();
	/**
	 * ZuiSelectionController passes the event id suffix here.
	 */
	public void updateDetailsSelection( String suffixString );
	public void process( SlatActionInterface action );
	public GroupManagerI getGroupManager();
	public void setCanvasEnabled(boolean state);
	public void addModeListener( ModeListener listener );
	public String getgroupselected();
	public void setgroupselection(String groupname);
	public String getNEType();
}
