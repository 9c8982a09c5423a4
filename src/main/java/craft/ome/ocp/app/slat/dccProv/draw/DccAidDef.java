/*
 * Builds the address definition for the OCn and OTM facilities that a DCC/GCC entry can be placed
 * on. The valid slot numbers depend on the network element type that the TL1 session reports.
 * getAidDef asks the step helper for that type through the static craftContainer's session, so
 * craftContainer must be assigned before the first call. All eight facility entries use the same
 * shelf range of 1–36 and the same slot-range array, and differ only in their names and port
 * ranges.
 */
package craft.ome.ocp.app.slat.dccProv.draw;

import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.Aid;
import craft.base.fwk.tl1.AidComponent;
import craft.base.fwk.tl1.AidComponentRange;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidGroup;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;

class DccAidDef {

	/**
	 * Starts null and is read by getAidDef, so it has to be set elsewhere before that method is
	 * used.
	 */
	static CraftContainer craftContainer = null;
	
	/**
	 * Builds a new definition on each call, and throws IllegalArgumentException before building
	 * anything when the type is not one of the five listed.
	 */
	static AidDef getAidDef(StepCommonOmeOcp stepCommon) {
		AidComponentRange[] slotRange = null;
		String neType = stepCommon.getNEType(craftContainer
				.getTL1Session());
		// Comparisons are exact and case-sensitive, and a null type falls through to the
		// exception. For 32-SLOT the three ranges give 18 + 8 + 8 = 34 valid slots, leaving out
		// 19–20 and 29–30.
		if("32-SLOT".equals(neType)){
			slotRange=new AidComponentRange[] { new AidComponentRange(1, 18, 1), new AidComponentRange(21, 28, 1), new AidComponentRange(31, 38, 1) };
		}else if("14-SLOT".equals(neType)){
			slotRange=new AidComponentRange[] { new AidComponentRange(1, 14, 1) };
		}else if("2-SLOT".equals(neType)){
			slotRange=new AidComponentRange[] { new AidComponentRange(1, 2, 1) };
		}else if("7-SLOT".equals(neType)){
			slotRange=new AidComponentRange[] { new AidComponentRange(1, 7, 1) };
		}else if("6500-7".equals(neType)){
			// 6500-7 also allows slot 8, unlike the 7-SLOT range above.
			slotRange=new AidComponentRange[] { new AidComponentRange(1, 8, 1) };
		}else{
			throw new IllegalArgumentException("NE not supportred by SLAT");
		}
		// Port ranges differ by facility: OC3, OC12 and OC48 allow 1–16, OC192 allows 1–2, OTM1
		// and OTM2 allow 1–8, and OTM3 and OTM4 allow only port 1 or port 100.
		AidDef aidDef = new AidDef(
				"OCn Facilities",
				new AidGroup[] { new AidGroup(true, "OCn Facilities",
						"OCn", new Aid[] {
						new Aid("OC3 Facility", "OC3", "OC3", true, 
								new AidComponent[]{
								new AidComponent("shelf", new AidComponentRange[]{new AidComponentRange(1, 36, 1)}),
								new AidComponent("slot", slotRange),
								new AidComponent("port", new AidComponentRange[]{new AidComponentRange(1, 16, 1)})
	
								}
							),
							
							new Aid("OC12 Facility", "OC12", "OC12", true, 
								new AidComponent[]{
								new AidComponent("shelf", new AidComponentRange[]{new AidComponentRange(1, 36, 1)}),
								new AidComponent("slot", slotRange),
								new AidComponent("port", new AidComponentRange[]{new AidComponentRange(1, 16, 1)})	
								}
							),
							
							new Aid("OC48 Facility", "OC48", "OC48", true, 
								new AidComponent[]{
								new AidComponent("shelf", new AidComponentRange[]{new AidComponentRange(1, 36, 1)}),
								new AidComponent("slot", slotRange),
								new AidComponent("port", new AidComponentRange[]{new AidComponentRange(1, 16, 1)})
								}
							),
								
							new Aid("OC192 Facility", "OC192", "OC192", true, 
								new AidComponent[]{
								new AidComponent("shelf", new AidComponentRange[]{new AidComponentRange(1, 36, 1)}),
								new AidComponent("slot", slotRange),
								new AidComponent("port", new AidComponentRange[]{new AidComponentRange(1, 2, 1)})
								}
							),	
							
							
							new Aid("OTM1 Facility", "OTM1", "OTM1", true, 
									new AidComponent[]{
									new AidComponent("shelf", new AidComponentRange[]{new AidComponentRange(1, 36, 1)}),
									new AidComponent("slot", slotRange),
									new AidComponent("port", new AidComponentRange[]{new AidComponentRange(1, 8, 1)})
									}
								),
								
							new Aid("OTM2 Facility", "OTM2", "OTM2", true, 
									new AidComponent[]{
									new AidComponent("shelf", new AidComponentRange[]{new AidComponentRange(1, 36, 1)}),
									new AidComponent("slot", slotRange),
									new AidComponent("port", new AidComponentRange[]{new AidComponentRange(1, 8, 1)})
									}
								),
								
							new Aid("OTM3 Facility", "OTM3", "OTM3", true, 
									new AidComponent[]{
									new AidComponent("shelf", new AidComponentRange[]{new AidComponentRange(1, 36, 1)}),
									new AidComponent("slot", slotRange),
									new AidComponent("port", new AidComponentRange[]{new AidComponentRange(1, 1, 1), new AidComponentRange(100, 100, 1)})
									}
								),
									
							new Aid("OTM4 Facility", "OTM4", "OTM4", true, 
									new AidComponent[]{
									new AidComponent("shelf", new AidComponentRange[]{new AidComponentRange(1, 36, 1)}),
									new AidComponent("slot", slotRange),
									new AidComponent("port", new AidComponentRange[]{new AidComponentRange(1, 1, 1), new AidComponentRange(100, 100, 1)})
									}
								)
								
						}
	
												
					),
					
					
					
				});

		return aidDef;
	}
}
