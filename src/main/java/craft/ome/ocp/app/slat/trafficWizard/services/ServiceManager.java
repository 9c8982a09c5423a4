/*
 * Works out which Service values a circuit pack offers in a given provisioning mode. getServices
 * reads the pack's type string and hands off to one private builder, chosen by suffix or exact
 * match, with RulesHelper checks for some packs. Many builders check the mode and throw
 * IllegalArgumentException for modes they do not accept. Each call builds a new array, and the
 * class holds no mutable state. For the 40GOCLD, 40GUOCLD and 100GOCLD types, the optional state
 * object, through its toString, names the paired card and narrows the result. Types that match no
 * branch get an empty array.
 */
package craft.ome.ocp.app.slat.trafficWizard.services;

import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ProvisioningMode;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;
import craft.ome.ocp.app.slat.trafficWizard.utils.RulesHelper;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;

public class ServiceManager implements ServicesManagerI, ConstantsI {
	/**
	 * Thrown when an OCLD request needs a paired card name in its mode but the state object names
	 * none of the recognised cards.
	 */
	private final static String AMBIG_REQUEST = "Ambiguous line rate request";
	/**
	 * Thrown by builders for modes they do not support.
	 */
	private final static String INVALID_PROV_MODE = "Invalid provisioning mode";
	
	/**
	 * Passes a null state object. An OCLD pack in UNPROTECTED mode then throws the
	 * ambiguous-request error, because null matches no paired card name.
	 */
	@Override
	public Service []getServices(SlatCircuitPackI circuitPack, ProvisioningMode provMode) {
		return getServices(circuitPack, provMode, null);
	}

	@Override
	public Service []getServices(SlatCircuitPackI circuitPack, ProvisioningMode provMode, Object stateObject) {
		// Stays empty for a null pack or for a type that no branch matches.
		Service [] returnArray = new Service[0];
		
		if(circuitPack == null) return returnArray;
		
		// The order of branches matters. Any type ending in "WT" stops at the first branch.
		// "2G5MOTR" and "L2MOTR" also end in "OTR", so they must be tested before the generic
		// "OTR" suffix branch; otherwise they would get the six-service OTR list instead of NO_OP.
		String aid = circuitPack.getType();
		if(aid.endsWith("WT")) {
			returnArray = getWTLineRates(aid, provMode);
		} else if(aid.equals("2G5MOTR")
				|| aid.equals("L2MOTR")) {
			returnArray = get2G5MOTRLineRates(provMode); 
		} else if(aid.endsWith("OTR")) {
			returnArray = getOTRLineRates(provMode);
		} else if(RulesHelper.is2x10OtrCard(circuitPack)) {
			returnArray = get2x10OtrRates(provMode);
		} else if(aid.endsWith("OTSC")) {
			returnArray = getOTSCLineRates(provMode);
		} else if(aid.equals("40GOCLD")
				|| aid.equals("40GUOCLD")) {
			returnArray = get40GOCLDLineRates(provMode, stateObject);
		} else if(aid.equals("100GOCLD")) {
			returnArray = get100GOCLDLineRates(provMode, stateObject);
		} else if(aid.equals("40GOCI")) {
			returnArray = get40GOCILineRates(provMode);
		} else if(aid.equals("40GMUX")
				|| aid.equals("40GUMUX")) {
			returnArray = get40GMOTRLineRates(provMode);
		} else if(aid.equals("100GMUX")) {
			returnArray = get100GMOTRLineRates(provMode);
		} else if(aid.equals("100GOCI")) {
			returnArray = get100GOTRLineRates(provMode);
		} else if(aid.equals("SMUX")) {
			returnArray = getSMUXLineRates(provMode);
		} else if(aid.equals("10G")) {
			returnArray = getAMLineRates(provMode);
		} else if(RulesHelper.is2x10GMRO(circuitPack)) {
			// Returns directly instead of assigning, which gives the same result as the other
			// branches.
			return getMROLineRates(provMode);
		} else if(RulesHelper.isOSICCard(circuitPack)) {
			returnArray = getOSICRates(provMode);
		}
		
		return returnArray;
	}

	/**
	 * Only three WT types are recognised. Any other type ending in "WT" gets an empty array.
	 */
	private Service[] getWTLineRates(String aid, ProvisioningMode provMode) {
		Service[] returnArray = new Service[0];
		
		if(aid == null) return returnArray;
		
		if(aid.equals("10GWT")) {
			returnArray = get10GWTLineRates(provMode);
		} else if (aid.equals("10GELWT")) {
			returnArray = get10GELWTLineRates(provMode);
		} else if (aid.equals("10GOTNWT")) {
			returnArray = get10GOTNWTLineRates(provMode);
		}
		
		return returnArray;
	}

	/**
	 * Only UNPROTECTED and TPT pass. A null mode fails both equals checks and throws.
	 */
	private Service[] get10GWTLineRates(ProvisioningMode provMode) {
		if(!ProvisioningMode.UNPROTECTED.equals(provMode)
				&& !ProvisioningMode.TPT.equals(provMode)) {
			throw new IllegalArgumentException(INVALID_PROV_MODE);
		}
		
		return new Service[] {Service.SERVICE_STM64_107G_OTU2_NGM};
	}
	
	private Service[] get10GELWTLineRates(ProvisioningMode provMode) {
		if(!ProvisioningMode.UNPROTECTED.equals(provMode)
				&& !ProvisioningMode.TPT.equals(provMode)) {
			throw new IllegalArgumentException(INVALID_PROV_MODE);
		}
		
		return new Service[] {Service.SERVICE_ETH_1109G_OTU2_NGM};
	}
	
	private Service[] get10GOTNWTLineRates(ProvisioningMode provMode) {
		if(!ProvisioningMode.UNPROTECTED.equals(provMode)
				&& !ProvisioningMode.TPT.equals(provMode)) {
			throw new IllegalArgumentException(INVALID_PROV_MODE);
		}
		
		return new Service[] {Service.SERVICE_OTU_OTU_NGM};
	}

	/**
	 * Ignores the mode and always offers only NO_OP.
	 */
	private Service[] get2G5MOTRLineRates(ProvisioningMode provMode) {
		return new Service[] {Service.SERVICE_NO_OP};
	}

	/**
	 * Accepts only UNPROTECTED. Every other mode, including null, throws.
	 */
	private Service[] getOTRLineRates(ProvisioningMode provMode) {
		if(!ProvisioningMode.UNPROTECTED.equals(provMode)) {
			throw new IllegalArgumentException(INVALID_PROV_MODE);
		}
		Service[] returnArray = {Service.SERVICE_STM64_107G_OTU2,
				Service.SERVICE_ETH_107G_OTU2,
				Service.SERVICE_ETH_107G_OTU2_ADD,
				Service.SERVICE_ETH_107G_OTU2_DROP,
				Service.SERVICE_ETH_1109G_OTU2,
				Service.SERVICE_OTU_107G_OTU2};
		return returnArray;
	}
	
	/**
	 * REGEN and TPT have their own lists. Every other mode, including PROTECTED and null, falls
	 * through to the full ten-service list.
	 */
	private Service[] getOTSCLineRates(ProvisioningMode provMode) {
		if(ProvisioningMode.REGEN.equals(provMode)) {
			return getOTSCRegenLineRates();
		}
		if(ProvisioningMode.TPT.equals(provMode)) {
			return getOTSCTptLineRates();
		}
		Service[] returnArray = {Service.SERVICE_STM64_107G_OTU2,
				Service.SERVICE_ETH_107G_OTU2,
				Service.SERVICE_ETH_107G_OTU2_ADD,
				Service.SERVICE_ETH_107G_OTU2_DROP,
				Service.SERVICE_ETH_1105G_OTU2,
				Service.SERVICE_ETH_1109G_OTU2,
				Service.SERVICE_FC1200_1127G_OTU2,
				Service.SERVICE_OTU_107G_OTU2,
				Service.SERVICE_OTU_1105G_OTU2,
				Service.SERVICE_OTU_1109G_OTU2};
		return returnArray;
	}
	
	/**
	 * The same as the default OTSC list but without the Ethernet ADD and DROP variants, giving
	 * eight entries.
	 */
	private Service[] getOTSCTptLineRates() {
		Service[] returnArray = {Service.SERVICE_STM64_107G_OTU2,
				Service.SERVICE_ETH_107G_OTU2,
				Service.SERVICE_ETH_1105G_OTU2,
				Service.SERVICE_ETH_1109G_OTU2,
				Service.SERVICE_FC1200_1127G_OTU2,
				Service.SERVICE_OTU_107G_OTU2,
				Service.SERVICE_OTU_1105G_OTU2,
				Service.SERVICE_OTU_1109G_OTU2};
		return returnArray;
	}
	
	/**
	 * Offers only the four OTU rates, which have no OTU2 suffix.
	 */
	private Service[] getOTSCRegenLineRates() {
		Service[] returnArray = {Service.SERVICE_OTU_107G,
				Service.SERVICE_OTU_1105G,
				Service.SERVICE_OTU_1109G,
				Service.SERVICE_OTU_1127G};
		return returnArray;
	}
	
	/**
	 * The switch needs a non-null mode. The state string is worked out first so that each case can
	 * compare it with equals, which handles null.
	 */
	private Service[] get40GOCLDLineRates(ProvisioningMode provMode, Object stateObject) {
		Service[] returnArray = new Service[0];
		
		String secondAidString = stateObject != null ? stateObject.toString() : null;

		switch(provMode){
			case UNPROTECTED:
				// For example, "40GOCI" gives the three 40G OTR services, "40GMUX" or "40GUMUX"
				// gives the twelve-entry MOTR list, and "40GXCIF" gives a single service. Any
				// other value, including null, throws.
				if("40GOCI".equals(secondAidString)) {
					returnArray = get40GOTRLineRates();
				} else if ("40GMUX".equals(secondAidString) || "40GUMUX".equals(secondAidString)) {
					returnArray = get40GMOTRLineRates(provMode);
				} else if ("40GXCIF".equals(secondAidString)) {
					returnArray = get40GXCIFLineRates();
				} else {
					throw new IllegalArgumentException(AMBIG_REQUEST);
				}
				break;
			case PROTECTED:
				// Unlike UNPROTECTED, an unknown or null partner does not throw here. It falls
				// back to the four-entry protection list.
				if("40GMUX".equals(secondAidString) || "40GUMUX".equals(secondAidString)) {
					returnArray = get40GMOTRLineRates(provMode);
				} else {
					returnArray = get40GProtectionLineRate();
				}
				break;
			case REGEN:
				returnArray = get40GRegenLineRate();
				break;
			case TPT:
				// Only "40GMUX" matches in TPT mode. "40GUMUX" and every other partner leave the
				// empty array.
				if("40GMUX".equals(secondAidString)) {
					returnArray = get40GMOTRLineRates(provMode);
				}
				break;
			default:
				throw new IllegalArgumentException("Unknown provisioning mode");

		}
		return returnArray;
	}
	
	/**
	 * REGEN and TPT ignore the state object. UNPROTECTED needs a partner name: "100GMUX" or
	 * "100GOCI" gives the MOTR list, "100GOCLD" gives the NO_OP regen list, and anything else
	 * throws. PROTECTED reaches default and throws.
	 */
	private Service[] get100GOCLDLineRates(ProvisioningMode provMode, Object stateObject) {
		Service[] returnArray = new Service[0];
		String secondAidString = stateObject != null ? stateObject.toString() : null;

		switch(provMode){
			case REGEN:
				returnArray = get100GRegenLineRate();
				break;
			case UNPROTECTED:
				if("100GMUX".equals(secondAidString) || "100GOCI".equals(secondAidString)) {
					returnArray = get100GMOTRLineRates(provMode);
				} else if ("100GOCLD".equals(secondAidString)) {
					returnArray = get100GRegenLineRate();
				} else {
					throw new IllegalArgumentException(AMBIG_REQUEST);
				}
				break;
			case TPT:
				returnArray = get100GPTPTLineRates(provMode);
				break;
			default:
				throw new IllegalArgumentException("Unknown provisioning mode");

		}
		
		return returnArray;
	}
	
	/**
	 * UNPROTECTED gives the three OTR services. PROTECTED gives the same three with NO_OP in
	 * front. Every other mode throws.
	 */
	private Service[] get40GOCILineRates(ProvisioningMode provMode) {
		Service[] returnArray = new Service[0];

		switch(provMode) {
			case UNPROTECTED:
				returnArray = get40GOTRLineRates();
			break;
			
			case PROTECTED:
				returnArray = get40GProtectionLineRate();
				break;
			default:
				throw new IllegalArgumentException(INVALID_PROV_MODE);
		}
		
		return returnArray;
		
	}
	
	private Service[] get40GOTRLineRates() {	
		Service[] returnRate = {Service.SERVICE_STM256_40G_OTM3, Service.SERVICE_40G_OTM3, Service.SERVICE_ETH40G};
		return returnRate;
	}
	
	/**
	 * The mode is unused. The list holds the same twelve services as the 100G MOTR list, but the
	 * PREAMBLE and ORDEREDSET entries come in the opposite order, and callers see that order.
	 */
	private Service[] get40GMOTRLineRates(ProvisioningMode provMode) {
		Service[] returnRate = {Service.SERVICE_NO_OP,
								Service.SERVICE_STM64_107G_OTU2, 
								Service.SERVICE_ETH_107G_OTU2_WAN, 
								Service.SERVICE_ETH_107G_OTU2_WAN_PREAMBLE,
								Service.SERVICE_ETH_107G_OTU2_WAN_ORDEREDSET, 
								Service.SERVICE_ETH_1105G_OTU2,  
								Service.SERVICE_ETH_1109G_OTU2,
								Service.SERVICE_OTU_107G_OTU2, 
								Service.SERVICE_OTU_1105G_OTU2,  
								Service.SERVICE_OTU_1109G_OTU2,
								Service.SERVICE_FLEX_107G_OTU2,
								Service.SERVICE_FLEX_1109G_OTU2};
		return returnRate;
	}
	
	private Service[] get40GXCIFLineRates() {
		Service[] returnRate = {Service.SERVICE_STM256_40G_OTM3};
		return returnRate;
	}
	
	private Service[] get100GMOTRLineRates(ProvisioningMode provMode) {
		Service[] returnRate = {Service.SERVICE_NO_OP,
								Service.SERVICE_STM64_107G_OTU2, 
								Service.SERVICE_ETH_107G_OTU2_WAN, 
								Service.SERVICE_ETH_107G_OTU2_WAN_ORDEREDSET,
								Service.SERVICE_ETH_107G_OTU2_WAN_PREAMBLE, 
								Service.SERVICE_ETH_1105G_OTU2,  
								Service.SERVICE_ETH_1109G_OTU2,
								Service.SERVICE_OTU_107G_OTU2, 
								Service.SERVICE_OTU_1105G_OTU2,  
								Service.SERVICE_OTU_1109G_OTU2,
								Service.SERVICE_FLEX_107G_OTU2,
								Service.SERVICE_FLEX_1109G_OTU2};
							
		return returnRate;
	}
	
	/**
	 * The contents and order are the same as get100GMOTRLineRates, and the mode is unused.
	 */
	private Service[] get100GPTPTLineRates(ProvisioningMode provMode) {
		Service[] returnRate = {Service.SERVICE_NO_OP,
								Service.SERVICE_STM64_107G_OTU2, 
								Service.SERVICE_ETH_107G_OTU2_WAN, 
								Service.SERVICE_ETH_107G_OTU2_WAN_ORDEREDSET,
								Service.SERVICE_ETH_107G_OTU2_WAN_PREAMBLE, 
								Service.SERVICE_ETH_1105G_OTU2,  
								Service.SERVICE_ETH_1109G_OTU2,
								Service.SERVICE_OTU_107G_OTU2, 
								Service.SERVICE_OTU_1105G_OTU2,  
								Service.SERVICE_OTU_1109G_OTU2,
								Service.SERVICE_FLEX_107G_OTU2,
								Service.SERVICE_FLEX_1109G_OTU2};
		return returnRate;
	}
	
	/**
	 * 100GOCI packs therefore offer only NO_OP in every mode.
	 */
	private Service[] get100GOTRLineRates(ProvisioningMode provMode) {
		Service[] returnRate = {Service.SERVICE_NO_OP};
		return returnRate;
	}

	/**
	 * Puts NO_OP first, then the same three services as get40GOTRLineRates in the same order.
	 */
	private Service[] get40GProtectionLineRate() {
		Service[] returnRate = {Service.SERVICE_NO_OP, Service.SERVICE_STM256_40G_OTM3, Service.SERVICE_40G_OTM3, Service.SERVICE_ETH40G};
		return returnRate;
	}
	
	/**
	 * Used for 40GOCLD in REGEN mode. It always gives a one-element NO_OP array.
	 */
	private Service[] get40GRegenLineRate() {
		return new Service[] {Service.SERVICE_NO_OP};
	}
	
	/**
	 * Used for 100GOCLD in REGEN mode and for UNPROTECTED with a "100GOCLD" partner.
	 */
	private Service[] get100GRegenLineRate() {
		return new Service[] {Service.SERVICE_NO_OP};
	}
	
	/**
	 * Ignores the mode and always offers only NO_OP.
	 */
	private Service[] getSMUXLineRates(ProvisioningMode provMode) {
		return new Service[] {Service.SERVICE_NO_OP};
	}
	
	/**
	 * Reached for the exact type "10G". It ignores the mode and offers only NO_OP.
	 */
	private Service[] getAMLineRates(ProvisioningMode provMode) {
		return new Service[] {Service.SERVICE_NO_OP};
	}
	
	/**
	 * Four OTU2 rates. The mode is ignored, so no mode is rejected.
	 */
	private Service[] getMROLineRates(ProvisioningMode provMode) {
		return new Service[] {Service.SERVICE_OTU_107G_OTU2,
				Service.SERVICE_OTU_1105G_OTU2,
				Service.SERVICE_OTU_1109G_OTU2,
				Service.SERVICE_OTU_1127G_OTU2};
	}
	
	/**
	 * UNPROTECTED, PROTECTED and TPT return the same seventeen-entry list. REGEN returns only the
	 * three OTU2 rates. A null mode fails in the switch, and any other enum value throws with the
	 * mode in the message.
	 */
	private Service[] get2x10OtrRates(ProvisioningMode provMode) {
		
		switch(provMode) {
			case UNPROTECTED:
			return new Service[] {Service.SERVICE_STM64_107G_OTU2,
					Service.SERVICE_ETH_107G_OTU2,
					Service.SERVICE_ETH_107G_GFP_OPU2_7,
					Service.SERVICE_ETH_1105G_OTU2,
					Service.SERVICE_ETH_1109G_OTU2,
					Service.SERVICE_OTU_107G_OTU2,
					Service.SERVICE_OTU_1105G_OTU2,
					Service.SERVICE_OTU_1109G_OTU2,
					Service.SERVICE_ETH_107G_GFP_STM64c_OPU2,
					Service.SERVICE_ETH_107G_GFP_STM64c_OPU27,
					Service.SERVICE_ETH_107G_GFP_STS192c_OPU2,
					Service.SERVICE_ETH_107G_GFP_STS192c_OPU27,
					Service.SERVICE_FLEX_107G_OTU2,
					Service.SERVICE_IB1XDDR_1109G_OTU2,
					Service.SERVICE_PSIFB_1109G_OTU2,
					Service.SERVICE_IB1XQDR_1109G_OTU2,
					Service.SERVICE_FLEX_1109G_OTU2};

			case PROTECTED:			
				return new Service[] {Service.SERVICE_STM64_107G_OTU2,
					Service.SERVICE_ETH_107G_OTU2,
					Service.SERVICE_ETH_107G_GFP_OPU2_7,
					Service.SERVICE_ETH_1105G_OTU2,
					Service.SERVICE_ETH_1109G_OTU2,
					Service.SERVICE_OTU_107G_OTU2,
					Service.SERVICE_OTU_1105G_OTU2,
					Service.SERVICE_OTU_1109G_OTU2,
					Service.SERVICE_ETH_107G_GFP_STM64c_OPU2,
					Service.SERVICE_ETH_107G_GFP_STM64c_OPU27,
					Service.SERVICE_ETH_107G_GFP_STS192c_OPU2,
					Service.SERVICE_ETH_107G_GFP_STS192c_OPU27,
					Service.SERVICE_FLEX_107G_OTU2,
					Service.SERVICE_IB1XDDR_1109G_OTU2,
					Service.SERVICE_PSIFB_1109G_OTU2,
					Service.SERVICE_IB1XQDR_1109G_OTU2,
					Service.SERVICE_FLEX_1109G_OTU2};

			case REGEN:
				return new Service[] {Service.SERVICE_OTU_107G_OTU2,
						Service.SERVICE_OTU_1105G_OTU2,
						Service.SERVICE_OTU_1109G_OTU2};
			case TPT:
				return new Service[] {Service.SERVICE_STM64_107G_OTU2,
					Service.SERVICE_ETH_107G_OTU2,
					Service.SERVICE_ETH_107G_GFP_OPU2_7,
					Service.SERVICE_ETH_1105G_OTU2,
					Service.SERVICE_ETH_1109G_OTU2,
					Service.SERVICE_OTU_107G_OTU2,
					Service.SERVICE_OTU_1105G_OTU2,
					Service.SERVICE_OTU_1109G_OTU2,
					Service.SERVICE_ETH_107G_GFP_STM64c_OPU2,
					Service.SERVICE_ETH_107G_GFP_STM64c_OPU27,
					Service.SERVICE_ETH_107G_GFP_STS192c_OPU2,
					Service.SERVICE_ETH_107G_GFP_STS192c_OPU27,
					Service.SERVICE_FLEX_107G_OTU2,
					Service.SERVICE_IB1XDDR_1109G_OTU2,
					Service.SERVICE_PSIFB_1109G_OTU2,
					Service.SERVICE_IB1XQDR_1109G_OTU2,
					Service.SERVICE_FLEX_1109G_OTU2};

			default:
				throw new IllegalArgumentException("Invalid provisioning mode: " + provMode);
		}
	}
	
	/**
	 * Ignores the mode and always offers only NO_OP.
	 */
	private Service[] getOSICRates(ProvisioningMode provMode) {
		return new Service[] {Service.SERVICE_NO_OP};
	}

}
