package craft.base.app.slat.fwk;

import craft.base.fwk.gui.CraftContainer;

/**
 * This class defines the basic commissioning SLAT steps
 *
 */
public class BasicStepsData extends StepsData {

	private CraftContainer craftContainer = null;
	private SlatContainer slatContainer = null;

	/**
	 * The array is static and shared by every instance, so each construction overwrites the same
	 * three slots with fresh entries.
	 */
	private static StepXmlData[] slatSteps = new StepXmlData[3];
	
	/**
	 * Initialize the list of steps
	 */
	public static StepXmlData[] initializeSteps() {
		// Step 0 has an empty block list, while every later step is blocked by SHELF_UNDEFINED.
		String[] blockList0 = new String[0];
		slatSteps[0] = new StepXmlData("0","NE Configuration","craft.ome.ocp.app.slat.commissioningTool.neConfig.Main",blockList0);
		
		String[] blockList1 = { "SHELF_UNDEFINED" };
		slatSteps[1] = new StepXmlData("0","COLAN Provisioning","craft.ome.ocp.app.slat.commissioningTool.colan.Main",blockList1);
		
		String[] blockList2 = { "SHELF_UNDEFINED" };
		slatSteps[2] = new StepXmlData("0","Security Provisioning","craft.ome.ocp.app.slat.commissioningTool.Security",blockList2);
		
		return slatSteps;
	}
	
	public BasicStepsData(CraftContainer craftContainer,SlatContainer slatContainer) {
		// initializeSteps runs before the fields below are set, because the superclass constructor
		// needs the step list first.
		super(initializeSteps());	
		
		this.craftContainer = craftContainer;
		this.slatContainer  = slatContainer;
	}
	/**
	 * This shares its class name with CommonStepsData.
	 */
	public String getProductSpecificClassName(){
		return "craft.ome.ocp.app.slat.StepCommonOmeOcp";
	}

}
