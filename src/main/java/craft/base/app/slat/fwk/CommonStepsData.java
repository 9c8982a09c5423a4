/*
 * Builds the fixed list of nineteen SLAT step descriptors and hands it to the StepsData superclass
 * at construction. initializeSteps writes each step into a static array shared by all instances
 * and returns that array, so the super call receives it before any instance field is set. Each
 * entry pairs a display title with the fully qualified name of a step class and a block list.
 * getProductSpecificClassName reports one fixed class name for every instance.
 */
package craft.base.app.slat.fwk;

import craft.base.fwk.gui.CraftContainer;

/**
 * This class defines the common SLAT steps
 *
 */
public class CommonStepsData extends StepsData {

	private CraftContainer craftContainer = null;
	private SlatContainer slatContainer = null;

	/**
	 * Shared static array of 19 slots, refilled on every construction; the size must match the
	 * highest index written below plus one.
	 */
	private static StepXmlData[] slatSteps = new StepXmlData[19];
	
	/**
	 * Initialize the list of steps
	 */
	public static StepXmlData[] initializeSteps() {
		// Each entry is built as ("0", title, step class name, block list), and every entry in
		// this method passes the same "0" as its first argument.
		String[] blockList0 = new String[0];
		slatSteps[0] = new StepXmlData("0","NE Identification","craft.ome.ocp.app.slat.neIdent.Main",blockList0);
		String[] blockList1 = new String[0];
		// Steps 0 and 1 both get empty block lists.
		slatSteps[1] = new StepXmlData("0","NE Configuration","craft.ome.ocp.app.slat.neConfig.Main",blockList1);
		// From here on each step carries SHELF_UNDEFINED as its only block entry, unlike the first
		// two.
		String[] blockList2 = { "SHELF_UNDEFINED" };
		slatSteps[2] = new StepXmlData("0","OSPF Router Provisioning","craft.ome.ocp.app.slat.ospfRouter.Main",blockList2);
		String[] blockList3 = { "SHELF_UNDEFINED" };
		slatSteps[3] = new StepXmlData("0","ILAN Provisioning","craft.ome.ocp.app.slat.ilan.Main",blockList3);
		String[] blockList4 = { "SHELF_UNDEFINED" };
		slatSteps[4] = new StepXmlData("0","COLAN Provisioning","craft.ome.ocp.app.slat.colan.Main",blockList4);
		String[] blockList5 = { "SHELF_UNDEFINED" };
		slatSteps[5] = new StepXmlData("0","OSC OSPF Provisioning","craft.ome.ocp.app.slat.oscOspf.Main",blockList5);
		String[] blockList6 = { "SHELF_UNDEFINED" };
		slatSteps[6] = new StepXmlData("0","Port Filtering Provisioning","craft.ome.ocp.app.slat.portFilter.Main",blockList6);
		String[] blockList7 = { "SHELF_UNDEFINED" };
		slatSteps[7] = new StepXmlData("0","Reverse Port NAT Provisioning","craft.ome.ocp.app.slat.reversePort.Main",blockList7);
		String[] blockList8 = { "SHELF_UNDEFINED" };
		slatSteps[8] = new StepXmlData("0","DCC/GCC Provisioning","craft.ome.ocp.app.slat.dccProv.Main",blockList8);
		String[] blockList9 = { "SHELF_UNDEFINED" };
		slatSteps[9] = new StepXmlData("0","NDP Provisioning","craft.ome.ocp.app.slat.ndpProvisioning.Main",blockList9);
		String[] blockList10 = { "SHELF_UNDEFINED" };
		slatSteps[10] = new StepXmlData("0","Fiber Type Provisioning","craft.ome.ocp.app.slat.fiberType.Main",blockList10);
		String[] blockList11 = { "SHELF_UNDEFINED" };
		slatSteps[11] = new StepXmlData("0","GRE Tunnel Provisioning","craft.ome.ocp.app.slat.greProvisioning.Main",blockList11);
		String[] blockList12 = { "SHELF_UNDEFINED" };
		slatSteps[12] = new StepXmlData("0","Static Routes Provisioning","craft.ome.ocp.app.slat.staticRoutes.Main",blockList12);
		String[] blockList13 = { "SHELF_UNDEFINED" };
		slatSteps[13] = new StepXmlData("0","Member Provisioning","craft.ome.ocp.app.slat.memberProvisioning.Main",blockList13);
		String[] blockList14 = { "SHELF_UNDEFINED" };
		slatSteps[14] = new StepXmlData("0","Security Provisioning","craft.ome.ocp.app.slat.Security",blockList14);
		String[] blockList15 = { "SHELF_UNDEFINED" };
		slatSteps[15] = new StepXmlData("0","SSH and HTTP Server Provisioning","craft.ome.ocp.app.slat.SSH.Main",blockList15);
		String[] blockList16 = { "SHELF_UNDEFINED" };
		slatSteps[16] = new StepXmlData("0","Craft Access Provisioning","craft.ome.ocp.app.slat.craftProvisioning.Main",blockList16);
		String[] blockList17 = { "SHELF_UNDEFINED" };
		slatSteps[17] = new StepXmlData("0","Craft OSPF/IISIS Provisioning","craft.ome.ocp.app.slat.craftOspfIisisProvisioning.Main",blockList17);
		// The traffic wizard is the last step.
		String[] blockList18 = { "SHELF_UNDEFINED" };
		// Index 18 is the last slot, so writing a twentieth step at index 19 would throw
		// ArrayIndexOutOfBoundsException on the first construction unless the array size above is
		// raised too.
		slatSteps[18] = new StepXmlData("0","Traffic Provisioning","craft.ome.ocp.app.slat.trafficWizard.TrafficProvisioningPanel",blockList18);
		// The same array object is returned on every call, so a later construction replaces the
		// entries in the array that earlier calls returned.
		return slatSteps;
	}
	
	public CommonStepsData(CraftContainer craftContainer,SlatContainer slatContainer) {
		// initializeSteps is static so it can run inside the super call, before this object's own
		// fields are assigned.
		super(initializeSteps());	
		
		this.craftContainer = craftContainer;
		this.slatContainer  = slatContainer;
	}
	/**
	 * Returns the same fixed class name whatever containers were passed in.
	 */
	public String getProductSpecificClassName(){
		return "craft.ome.ocp.app.slat.StepCommonOmeOcp";
	}

}
