/*
 * Classifies circuit packs by the type string from their AID and by their physical PEC, and
 * filters arrays of Service rates by the pluggable found at a slot and port. The provisionability
 * rules pick one check per ProvisioningMode, several built on the card predicates here, and each
 * compares type suffixes through SlatTrafficWizardUtils.endsWith. The rate filters mostly look up
 * the pluggable with OtmEquipmentManager.getAidForPort, keep each non-null Service whose
 * FacilityType passes that pluggable's rules, and return a new array. The public static
 * isPCFP1_or_2 flag is shared with callers and is written only by the 40GOCI filter.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils;

import craft.ome.ocp.app.slat.trafficWizard.services.Service;
import craft.ome.ocp.app.slat.trafficWizard.services.Service.FacilityType;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ModeModelI;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ProvisioningMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds only static members; the P10GSOEL PEC arrays read by ret_type_P10GSOEL are not declared
 * here and resolve through the ConstantsI interface.
 */
public class RulesHelper implements ConstantsI {

	 /**
	  * Mutable static state shared by every caller: getStrippedRatesFor40GOCIFac sets it to true
	  * when it drops an STM or OTM rate for a PCFP pluggable with PEC NTTA11AA or NTTA11BA, and
	  * nothing in this class sets it back to false.
	  */
	 public static boolean isPCFP1_or_2 = false;
	 
	 
	 
	// Utility class, not instantiable
	private RulesHelper() {
		
	}
	
	/**
	 * ORs the unprotected, regen and protected rules in that order and stops at the first that
	 * accepts; the TPT rule is not part of this check.
	 */
	public static boolean isProvisionable(SlatCircuitPackI circuitPack) {
		return isUnprotectedProvisionable(circuitPack) || isRegenProvisionable(circuitPack) || isProtectedProvisionable(circuitPack); 
	}
	
	/**
	 * The view mode from modeModel selects exactly one rule; a missing model or view mode throws
	 * IllegalStateException, and only after that check does a null pack return true.
	 */
	public static boolean isProvisionable(ModeModelI modeModel, SlatCircuitPackI circuitPack) {
		
		// Start with some initial null checks
		if (modeModel == null || modeModel.getViewMode() == null) {
			throw new IllegalStateException("No View Mode Available");
		}
		
		if (circuitPack == null) {
			return true;
		}
		
		
		ProvisioningMode viewMode = modeModel.getViewMode();
		
		// A ProvisioningMode value added without a case here reaches the default branch and throws
		// IllegalArgumentException.
		switch(viewMode) {
			case UNPROTECTED:
				return isUnprotectedProvisionable(circuitPack);
			case PROTECTED:
				return isProtectedProvisionable(circuitPack);
			case REGEN:
				return isRegenProvisionable(circuitPack);
			case TPT:
				return isTptProvisionable(circuitPack);
			default:
				throw new IllegalArgumentException("Unknown ViewMode");
		}
		
	}
	
	/**
	 * Checks run in order: packs matched by is2x10GMRO or isOSICCard are accepted whatever their
	 * type, then the two MOTR types are rejected, then the suffix list and the remaining PEC
	 * checks decide. Unlike the other mode rules, this suffix test uses the type as given, without
	 * upper-casing.
	 */
	public static boolean isUnprotectedProvisionable(SlatCircuitPackI circuitPackI) {

		// Special Case Requiring a check of the PEC
		if (is2x10GMRO(circuitPackI)) {
			return true;
		}

		// Special Case - OSIC cards
		if (isOSICCard(circuitPackI)) {
			return true;
		}

		String typeString = circuitPackI.getType();

		// SPOTNFMOTR and OTNFMOTR are not provisionable in unprotected mode
		if (typeString.equals("SPOTNFMOTR") || typeString.equals("OTNFMOTR")) {
			return false;
		}

		// Example: type 40GOCI matches the 40GOCI suffix and returns true; type 10G fails the list
		// but passes through isAmCard with PEC NTK526JA, NTK527JA or NTK527JZ, or through
		// is10GLBandTunable_Card with PEC NTK526JB.
		return 	(SlatTrafficWizardUtils.endsWith(typeString, new String[] { "WT", "OTR", "OTSC", "SMUX", "40GOCLD", "40GUOCLD",
						"40GOCI", "40GMUX", "40GUMUX", "40GXCIF", "100GOCLD", "100GMUX", "100GOCI" })) ||
				isAmCard(circuitPackI) ||
				is10GLBandTunable_Card(circuitPackI);
	}

	/**
	 * Null-safe wrapper that passes the pack's type and PEC to the String overload.
	 */
	public static boolean isAmCard(SlatCircuitPackI circuitPack) {
		if(circuitPack == null){
			return false;
		}
		return isAmCard(circuitPack.getType(),circuitPack.getPhysicalPec());
		
	}
	
	
	/**
	 * Matches on PEC NTK521DA alone and ignores the type; the literal sits on the left, so a null
	 * PEC gives false.
	 */
	public static boolean is2x10GMRO(SlatCircuitPackI circuitPack)
	{
		if ("NTK521DA".equals(circuitPack.getPhysicalPec())) {
			return true;
		}
		return false;
	}
	
	public static boolean isOSICCard(SlatCircuitPackI circuitPack) {
		return isOSICCard(circuitPack.getType(), circuitPack.getPhysicalPec());
	}

	/**
	 * Requires a non-null type even though only the PEC is compared, so a pack with PEC NTK528XA
	 * and a null type gives false.
	 */
	public static boolean isOSICCard(String type, String pec){

		if ((type == null) || (pec == null)) {
			return false;
		}

		if("NTK528XA".equals(pec)){
			return true;
		}

		return false;
	}


	/**
	 * As in isOSICCard, a null type gives false even though only PEC NTK526JB decides the result.
	 */
	public static boolean is10GLBandTunable_Card(String typeString, String pecString){
        if ((typeString == null) || (pecString == null)) {
            return false;
        }

        return (pecString.equals("NTK526JB"));
	}

	public static boolean is10GLBandTunable_Card(SlatCircuitPackI circuitPack) {
		return is10GLBandTunable_Card(circuitPack.getType(), circuitPack.getPhysicalPec());
	}

	/**
	 * Substring match, so any type containing L2MOTR or 2G5MOTR qualifies; getType is called twice
	 * and must return non-null.
	 */
	public static boolean isMOTRCard(SlatCircuitPackI circuitPack) {
		if (circuitPack == null) {
			return false;
		}
		return circuitPack.getType().contains("L2MOTR") || circuitPack.getType().contains("2G5MOTR");
	}
	
	/**
	 * Both conditions must hold: the type is exactly 10G and the PEC is one of three listed
	 * values. For example, type 10G with PEC NTK526JB gives false here.
	 */
	public static boolean isAmCard(String typeString, String pecString){
        if ((typeString == null) || (pecString == null)) {
            return false;
        }

        return 	(	("10G".equals(typeString)) 		&&
                    (	(pecString.equals("NTK526JA")) 	||
                        (pecString.equals("NTK527JA")) 		||
                        (pecString.equals("NTK527JZ"))
                    )
                );

	}
	
	public static boolean is2x10OtrCard(SlatCircuitPackI circuitPack) {
	    if(circuitPack == null){
	        return false;
	    }
	    return is2x10OtrCard(circuitPack.getType(), circuitPack.getPhysicalPec());
	}
	
	/**
	 * Reads the type and PEC from the pack and applies the same test as
	 * is2x10OtrCardPMorPG(String, String).
	 */
	public static boolean is2x10OtrCardPMorPG(SlatCircuitPackI circuitPack) {
        String typeString = circuitPack.getType();
        String pecString = circuitPack.getPhysicalPec();
        if ((typeString == null) || (pecString == null)) {
            return false;
        }

        return 	typeString.endsWith("OTSC") && ((pecString.endsWith("NTK530PM")) || (pecString.endsWith("NTK530PG")));
    }
    
    /**
     * The type must end in OTSC; NTK530PA must equal the PEC exactly, while NTK530PM and NTK530PG
     * only need to end it, so every pack accepted by is2x10OtrCardPMorPG is accepted here too.
     */
    public static boolean is2x10OtrCard(String typeString, String pecString){
        if ((typeString == null) || (pecString == null)) {
            return false;
        }

        return 	typeString.endsWith("OTSC") &&
                ((pecString.equals("NTK530PA")) || (pecString.endsWith("NTK530PM")) || (pecString.endsWith("NTK530PG")));
    }
    
    public static boolean is2x10OtrCardPMorPG(String typeString, String pecString){
        if ((typeString == null) || (pecString == null)) {
            return false;
        }

        return typeString.endsWith("OTSC") && ((pecString.endsWith("NTK530PM")) || (pecString.endsWith("NTK530PG")));
    }
	
	public static boolean is40G_MuxCard(SlatCircuitPackI circuitPack) {
	    if(circuitPack == null){
	        return false;
	    }
	    return is40G_MuxCard(circuitPack.getType());
	    
	}
	
	/**
	 * Substring match: a type of 40GUMUX does not contain 40GMUX, which is why both tokens are
	 * tested.
	 */
	public static boolean is40G_MuxCard(String typeString) {
	    if(typeString == null){
	        return false;
	    }
	    return typeString.contains("40GMUX") || typeString.contains("40GUMUX");
	}
	
	public static boolean is100G_MuxCard(SlatCircuitPackI circuitPack) {
	    if(circuitPack == null){
	        return false;
	    }
	    return is100G_MuxCard(circuitPack.getType());
	    
	}
	
	/**
	 * Substring match on 100GMUX; a null type gives false.
	 */
	public static boolean is100G_MuxCard(String typeString) {
	    if(typeString == null){
	        return false;
	    }
	    return typeString.contains("100GMUX");
	}

	public static boolean is40G_OCLD_LbandCard(SlatCircuitPackI circuitPack){
		if(circuitPack == null){
			return false;
		}
		return is40G_OCLD_LbandCard(circuitPack.getType(),circuitPack.getPhysicalPec());
	}
	
	/**
	 * Unlike the L-band check this looks only at the type and accepts any type containing 40GOCLD
	 * or 40GUOCLD; the type must be non-null.
	 */
	public static boolean is40G_OCLD_Card(SlatCircuitPackI circuitPack) {
        if(circuitPack == null){
            return false;
        }
        return circuitPack.getType().contains("40GOCLD") || circuitPack.getType().contains("40GUOCLD");
    }
	
	/**
	 * The type must contain 40GOCLD, so a 40GUOCLD type fails, and the PEC must equal one of the
	 * six NTK539P values listed.
	 */
	public static boolean is40G_OCLD_LbandCard(String typeString, String pecString) {
	    if ((typeString == null) || (pecString == null)) {
            return false;
        }

        return 	(typeString.contains("40GOCLD")) 	&&
                (	(pecString.equals("NTK539PP")) 	||
                    (pecString.equals("NTK539PQ")) ||
                    (pecString.equals("NTK539PR")) ||
                    (pecString.equals("NTK539PS")) ||
                    (pecString.equals("NTK539PT")) ||
                    (pecString.equals("NTK539PU"))
                );
	}
	
	/**
	 * Determines if a circuit pack is of PEC: 1) NTK539RA, 2) NTK539RB, 3) NTK539RC, 4) NTK539RD, 5) NTK539RE, 6) NTK539RF
	 */
	public static boolean is40G_OCLD_Colourlesscard(String typeString, String pecString) {
	    // After the null guard, the type must also contain 40GOCLD in addition to matching one of
	    // the listed PECs.
	    if ((typeString == null) || (pecString == null)) {
            return false;
        }

        return 	(typeString.contains("40GOCLD")) 	&&
                (	(pecString.equals("NTK539RA")) 	||
                    (pecString.equals("NTK539RB")) ||
                    (pecString.equals("NTK539RC")) ||
                    (pecString.equals("NTK539RD")) ||
                    (pecString.equals("NTK539RE")) ||
                    (pecString.equals("NTK539RF"))
                );
	}
	
	/**
     * Determines if a circuit pack is of PEC: 1) NTK539RA, 2) NTK539RB, 3) NTK539RC, 4) NTK539RD, 5) NTK539RE, 6) NTK539RF
     */
    public static boolean is40G_OCLD_Colourlesscard(SlatCircuitPackI circuitPack) {
        if(circuitPack == null){
            return false;
        }
        return is40G_OCLD_Colourlesscard(circuitPack.getType(), circuitPack.getPhysicalPec());
    }
	
	/**
	 * The type must contain 100GOCLD, and the PEC must be one of six exact values: five in the
	 * NTK539T series plus NTK525TZ.
	 */
	public static boolean is100G_OCLD(String typeString, String pecString){
        if ((typeString == null) || (pecString == null)) {
            return false;
        }

        return 	(typeString.contains("100GOCLD")) 	&&
                (	(pecString.equals("NTK539TA")) 	||
                    (pecString.equals("NTK539TB")) ||
                    (pecString.equals("NTK539TC")) ||
                    (pecString.equals("NTK539TD")) ||
                    (pecString.equals("NTK539TE")) ||
                    (pecString.equals("NTK525TZ"))
                );
	}
	
	/**
	 * Determines if a circuit pack is an L3 OCLD  of Pecs: 1) NTK539UB, 2) NTK539UC, 3) NTK539UD, 4) NTK539UE, 5) NTK539UH,
	 *  		    								    6) NTK539UX, 7) NTK539WB, 8) NTK539WC, 9) NTK539WD, 10) NTK539WH 
	 */
	
    public static boolean is100G_WL3OCLD(String typeString, String pecString) {
        // The type must contain 100GOCLD as well as matching the PEC list above; NTK539UY,
        // NTK539US and NTK539UA, which is100GOCLD_DoubleWidth treats as single width, are not in
        // this list.
        if ((typeString == null) || (pecString == null)) {
            return false;
        }

        return 	(typeString.contains("100GOCLD")) 	&&
                (	(pecString.equals("NTK539UB")) 	||
                    (pecString.equals("NTK539UC")) ||
                    (pecString.equals("NTK539UD")) ||
                    (pecString.equals("NTK539UE")) ||
                    (pecString.equals("NTK539UH")) ||
                    (pecString.equals("NTK539UX")) ||
                    (pecString.equals("NTK539WB")) ||
                    (pecString.equals("NTK539WC")) ||
                    (pecString.equals("NTK539WD")) ||
                    (pecString.equals("NTK539WH"))
                );
    }
	
	/**
	 * Null-safe wrapper; through the String overload, any pack whose type contains 100GOCLD
	 * counts, whatever its PEC.
	 */
	public static boolean is100G_OCLD_LbandCard(SlatCircuitPackI circuitPack) {
        if(circuitPack == null){
            return false;
        }
        return is100G_OCLD_LbandCard(circuitPack.getType(), circuitPack.getPhysicalPec());
    }
    
    /**
     * Type-only check; the pack's type must be non-null.
     */
    public static boolean is100G_OCLD_Card(SlatCircuitPackI circuitPack) {
        if(circuitPack == null){
            return false;
        }
        return circuitPack.getType().contains("100GOCLD");
    }
    
	/**
	 * Once both arguments are non-null only the type decides, so every 100GOCLD type counts,
	 * including packs that is100G_OCLD rejects because of their PEC.
	 */
	public static boolean is100G_OCLD_LbandCard(String typeString, String pecString) {
	    if ((typeString == null) || (pecString == null)) {
            return false;
        }
	    
        return 	(typeString.contains("100GOCLD"));
	}

	public static boolean isSMUX_XFP(SlatCircuitPackI circuitPack) {
	    if (circuitPack == null) {
            return false;
        }
	    return isSMUX_XFP(circuitPack.getType(), circuitPack.getPhysicalPec());
	}
	
	/**
	 * Accepts only the exact type SMUX together with PEC NTK535FA.
	 */
	public static boolean isSMUX_XFP(String typeString, String pecString) {
	    if ((typeString == null) || (pecString == null)) {
            return false;
        }

        return 	("SMUX".equals(typeString)) 	&&
                (	(pecString.equals("NTK535FA")) );
	}
	
	/**
	 * The literal is compared first, so a null PEC gives false instead of throwing.
	 */
	public static boolean isFortyGOCI_SDpec(String pecString) {
	    return "NTK529SD".equals(pecString);
	}
	public static boolean isFortyGOCI_SJpec(String pecString) {
	    return "NTK529SJ".equals(pecString);
	}
	
	/**
	 * The SPOTNFMOTR rejection compares the type exactly, while the suffix tests below compare the
	 * upper-cased type; the type must be non-null.
	 */
	public static boolean isProtectedProvisionable(SlatCircuitPackI circuitPackI) {
		String typeString = circuitPackI.getType();

		// SPOTNFMOTR is never provisionable in ANY mode
		if (typeString.equals("SPOTNFMOTR")) {
			return false;
		}

		// Basic Cases
		boolean fortyG	= SlatTrafficWizardUtils.endsWith(typeString.toUpperCase(),  new String[] { "40GOCLD", "40GUOCLD", "40GOCI", "40GMUX", "40GUMUX" });
		boolean otsc = SlatTrafficWizardUtils.endsWith(typeString.toUpperCase(),  new String[] { "OTSC" })  && (!"NTK530PA".equals(circuitPackI.getPhysicalPec()));
		boolean isOtsc = SlatTrafficWizardUtils.endsWith(typeString.toUpperCase(),  new String[] { "OTSC" });

		return fortyG || otsc || isOtsc;
	}
	
	/**
	 * The suffixes are compared upper-cased; 40GUOCLD, 40GOCI and 100GOCI are not in the TPT list,
	 * so those types fail here.
	 */
	public static boolean isTptProvisionable(SlatCircuitPackI circuitPackI) {
		String typeString = circuitPackI.getType();

		// SPOTNFMOTR is never provisionable in ANY mode
		if (typeString.equals("SPOTNFMOTR")) {
			return false;
		}

		// Basic Cases
		boolean isTpt = 	SlatTrafficWizardUtils.endsWith(typeString.toUpperCase(),  
									new String[] { "OTSC", "WT", "40GMUX", "40GOCLD", "100GMUX", "100GOCLD" }
				  );
		
	    return isTpt;
	}
	
	/**
	 * Accepts OTSC and the OCLD suffixes only, so MUX and OCI types fail; for example, 40GMUX
	 * returns false here but true under the TPT rule.
	 */
	public static boolean isRegenProvisionable(SlatCircuitPackI circuitPackI) {
		String typeString = circuitPackI.getType();

		// SPOTNFMOTR is never provisionable in ANY mode
		if (typeString.equals("SPOTNFMOTR")) {
			return false;
		}

		// Basic Cases
		return SlatTrafficWizardUtils.endsWith(typeString.toUpperCase(),  new String[] { "OTSC", "40GOCLD", "40GUOCLD", "100GOCLD" });
	}
	
	/**
	 * Because && binds tighter than ||, the PEC exclusion applies only to 100GOCI: an AID
	 * containing 40GUOCLD or 100GOCLD is double width for any PEC, while a 100GOCI AID is double
	 * width unless the PEC is NTK529AC.
	 */
	public static boolean isDoublewidth(String fullAid, String pec) {
	    boolean doubleWidth = false;
        if (fullAid.contains("40GUOCLD") || fullAid.contains("100GOCLD")
                || fullAid.contains("100GOCI") && !("NTK529AC".equals(pec))) {
            doubleWidth = true;
        }
        return doubleWidth;
	}
	
	/**
	 * The default is the opposite of isDoublewidth's: every AID is double width, including those
	 * without 100GOCLD, except a 100GOCLD AID whose PEC is in the listed set. For example,
	 * 100GOCLD with NTK539UA gives false, and the same PEC on a 40GOCLD AID gives true.
	 */
	public static boolean is100GOCLD_DoubleWidth(String fullAid, String pec) {
	    boolean doubleWidth = false;

	    // In the following rules, if its OCLD card but any of the below PEC, Single slot length will be returned.
	    if ( 	(fullAid.contains("100GOCLD") && 
                    		    (
                    		        ("NTK539UH".equals(pec)) || ("NTK539UB".equals(pec)) || ("NTK539UC".equals(pec)) || ("NTK539UD".equals(pec)) || ("NTK539UE".equals(pec))  || 
                    		        // L3 OCLDs
                    		        ("NTK539WB".equals(pec)) || ("NTK539WC".equals(pec)) || ("NTK539WD".equals(pec))   || 
                    		        ("NTK539UX".equals(pec)) || ("NTK539UY".equals(pec)) || ("NTK539US".equals(pec))   ||
                    		        ("NTK539UA".equals(pec)) || ("NTK539WH".equals(pec))
                    		    )
            ) 
	    ) {
	        doubleWidth = false;
        } else {
            doubleWidth = true;
        }
	    return doubleWidth;
	}
	
	/**
     * Determines if S/P  card. 
     */
	public static boolean is_SP_Card(String fullAid) {
        // Plain substring test over the whole AID, so SP anywhere counts; for example, an AID
        // containing the type SPOTNFMOTR gives true. A null AID throws.
        boolean isSPcard = false;
        if ( 	(fullAid.contains("SP")))
            {
            isSPcard = true;
            }
        return isSPcard;
        }
	
	/**
     * Determines if TYPE1/TYPE2   card. 
     */
	public static String ret_type_P10GSOEL(String pec) {

		// The TYPE1 array is searched before TYPE2, so a PEC listed in both yields TYPE1, and a
		// PEC in neither yields null; pec must be non-null whenever the arrays have entries.
		for (String p10gsoel_pec : P10GSOEL_TYPE1_PEC_ARRAY) {

			if (pec.equals(p10gsoel_pec)) 
				return "TYPE1";
		}

		for (String p10gsoel_pec : P10GSOEL_TYPE2_PEC_ARRAY) {

			if (pec.equals(p10gsoel_pec)) 
				return "TYPE2";
		}

		return null;
	}
	
	
	/**
	 * Filters the given rates down to those whose facility type is supported by the XFP at the given slot and port.
	 * If either the slot or the port is -1, a copy of all rates is returned.
	 * 
	 * @param serviceSlot
	 * @param servicePort
	 * @param rates
	 * @param otmEquipmentManager
	 * @return the filtered rates
	 */	
	
	public static Service[] getStrippedRatesForXfp( final int serviceSlot, final int servicePort, final Service[] rates, final OtmEquipmentManager otmEquipmentManager) {
		
		// A slot or port of -1 skips filtering: the copy is a new array holding the same
		// references in the same order, null entries included, unlike the filtered path below.
		if (serviceSlot == -1 || servicePort == -1) {
			Service[] returnArray = new Service[rates.length];
			System.arraycopy(rates, 0, returnArray, 0, returnArray.length);
			return returnArray;
		}
		
		List<Service> serviceList = new ArrayList<Service>();
		// The set always contains FacilityType.NONE, so rates whose facility type is NONE pass for
		// any pluggable, including an empty port.
		final Set<FacilityType> facilitySet = getFacilityTypesForXfp(serviceSlot,servicePort,otmEquipmentManager);
		// Now we just include the ones which should be included into the service set
		for (Service currentService : rates) {
			if (currentService != null) {
				FacilityType currentFacilityType = currentService.getFacilityType();
				if (facilitySet.contains(currentFacilityType)) {
					serviceList.add(currentService);
				}
			}
		}
		
		// Then throw it back to the caller
		return serviceList.toArray(new Service[serviceList.size()]);
	}
	
	/**
	 * Chooses one of three filters by PEC, testing the primary pack before the optional secondary:
	 * NTK529BA, BZ or BX select the PSFP filter; NTK525CF or NTK529BB on either pack, or NTK530PM
	 * on the primary only, select the P10GSOEL filter; anything else uses the FLEX-dropping filter
	 * at the end.
	 */
	public static Service[] getStrippedRatesForFLEXFac(SlatCircuitPackI primaryCktPack,
					SlatCircuitPackI secondaryCktPack, final int slot, final int port,
					final Service[] rates, final OtmEquipmentManager eqptManager){
	    if("NTK529BA".equals(primaryCktPack.getPhysicalPec()) ||  
	       "NTK529BZ".equals(primaryCktPack.getPhysicalPec()) ||
	            "NTK529BX".equals(primaryCktPack.getPhysicalPec()) ||
	            (secondaryCktPack!=null && ("NTK529BA".equals(secondaryCktPack.getPhysicalPec()) 
	               || "NTK529BZ".equals(secondaryCktPack.getPhysicalPec())
	                    || "NTK529BX".equals(secondaryCktPack.getPhysicalPec())))){
	            // The pluggable at slot and port decides; when there is none, every non-null rate
	            // is kept.
	            SlatCircuitPackI xfp = eqptManager.getAidForPort(slot, port);
                List<Service> serviceList = new ArrayList<Service>();
                // Now we just include the ones which should be included into the service set
                for (Service currentService : rates) {
                    if (currentService != null) {
                        FacilityType currentFacilityType = currentService.getFacilityType();
                        // With a PSFP pluggable, OTM, STM and FLEX rates are dropped, and an ETH
                        // rate is kept only if its toString contains 11.09G; every other pluggable
                        // type keeps all non-null rates.
                        if(xfp== null || !xfp.getType().toString().equals("PSFP") || 
                                (!"OTM".equals(currentFacilityType.toString()) && !"STM".equals(currentFacilityType.toString())
                                    && !"FLEX".equals(currentFacilityType.toString()) 
                                    && (!"ETH".equals(currentFacilityType.toString()) || currentService.toString().contains("11.09G")))){ 
                            serviceList.add(currentService);
                        }
                    }
                }
                return serviceList.toArray(new Service[serviceList.size()]);
            
	    }else if("NTK525CF".equals(primaryCktPack.getPhysicalPec()) || "NTK530PM".equals(primaryCktPack.getPhysicalPec()) ||
	            "NTK529BB".equals(primaryCktPack.getPhysicalPec()) || (secondaryCktPack != null && 
	                    ("NTK525CF".equals(secondaryCktPack.getPhysicalPec()) || "NTK529BB".equals(secondaryCktPack.getPhysicalPec())))){
	        SlatCircuitPackI xfp = eqptManager.getAidForPort(slot, port); 
	        // Stays null when the port is empty or when the pluggable's PEC is in neither P10GSOEL
	        // array; that null decides whether this branch returns at all.
	        String P10GSOEL_CATEGORY = null;
	        if(xfp!= null){
	             P10GSOEL_CATEGORY = ret_type_P10GSOEL(xfp.getPhysicalPec());
	        }
	        List<Service> serviceList = new ArrayList<Service>();
	        // Now we just include the ones which should be included into the service set
	        for (Service currentService : rates) {
	            // Null entries in rates are skipped, as in the other branches.
	            if (currentService == null) {
	                continue;
	            }
	            FacilityType currentFacilityType = currentService.getFacilityType();
	            
	            // Only a TYPE2 pluggable removes anything: it drops FLEX rates unless their
	            // toString ends with FC1200, while TYPE1 keeps every non-null rate.
	            if(xfp== null || P10GSOEL_CATEGORY == null || !P10GSOEL_CATEGORY.equals("TYPE2") 
	                    || !"FLEX".equals(currentFacilityType.toString())
	                    || currentService.toString().endsWith("FC1200")) 
                             {
	                serviceList.add(currentService);
	            
	            }   
	            
	        }
	        // When there is no category, the list built above is discarded and control falls
	        // through to the default filter below, so every FLEX rate is then removed.
	        if(P10GSOEL_CATEGORY!=null){
	        // Then throw it back to the caller
	        return serviceList.toArray(new Service[serviceList.size()]);}
	    }
	    
        
	    // Default filter: it removes every FLEX rate and does not consult the equipment manager.
	    List<Service> serviceList = new ArrayList<Service>();
        // Now we just include the ones which should be included into the service set
        for (Service currentService : rates) {
            if (currentService != null) {
                FacilityType currentFacilityType = currentService.getFacilityType();
                if(!"FLEX".equals(currentFacilityType.toString()))
                {
                serviceList.add(currentService);
                }
            }
        }
        // Then throw it back to the caller
        return serviceList.toArray(new Service[serviceList.size()]);

	}

	/**
	 * Will return a set of FacilityTypes supported by the XFP at a specific slot and port.
	 * The set always contains FacilityType.NONE.
	 * @param slot
	 * @param port
	 * @param otmEquipmentManager
	 * @return the supported facility types
	 */
	public static Set<FacilityType> getFacilityTypesForXfp( int slot, int port, final OtmEquipmentManager otmEquipmentManager) {
		
		// Every path starts from a set holding only NONE; an empty port returns just that, and a
		// pluggable type not listed below also ends up with NONE alone.
		SlatCircuitPackI xfp = otmEquipmentManager.getAidForPort(slot, port); 
        // Default Return Set just contains no facility
        Set<FacilityType> returnSet;
		if (xfp == null) {
			returnSet = new HashSet<FacilityType>();
			returnSet.add(FacilityType.NONE);
			return returnSet;
		}
		
		String xfpType = xfp.getType();
		returnSet = new HashSet<FacilityType>();
		returnSet.add(FacilityType.NONE);
		
		// Types are matched exactly, and only P10GSOEL adds FC or FLEX, so only that pluggable
		// lets FC and FLEX rates through getStrippedRatesForXfp.
		if ("PXFP".equals(xfpType)) {
			returnSet.add(FacilityType.OTM);
		
		} else if ("P10GSOEL".equals(xfpType)) {
			returnSet.add(FacilityType.ETH);
			returnSet.add(FacilityType.STM);
			returnSet.add(FacilityType.OTM);		
			returnSet.add(FacilityType.FC);
			returnSet.add(FacilityType.FLEX);
			
		} else if ("P10GSEL".equals(xfpType)) {
			returnSet.add(FacilityType.ETH);
			returnSet.add(FacilityType.STM);
		
		} else if ("P10GEL".equals(xfpType)) {
			returnSet.add(FacilityType.ETH);
		
		} else if ("PSFP".equals(xfpType)) {
			returnSet.add(FacilityType.ETH);
			
		} else if ("PCFP".equals(xfpType)) {
			returnSet.add(FacilityType.ETH);
		}
		
		return returnSet;
	}

	/**
	 * Filters the given rates for a 40GOCI facility, based on the PEC of the secondary circuit pack
	 * and the pluggable on port 1 of the 40GOCI slot.
	 * @param primaryCktPack
	 * @param secondaryCktPack
	 * @param serviceSlot
	 * @param servicePort
	 * @param rates
	 * @param otmEquipmentManager
	 * @return the filtered rates
	 */	
	public static Service[] getStrippedRatesFor40GOCIFac(SlatCircuitPackI primaryCktPack,
						SlatCircuitPackI secondaryCktPack,final int serviceSlot, final int servicePort, final Service[] rates,  
							final OtmEquipmentManager otmEquipmentManager) {
			
		// The pluggable is read from port 1 of whichever pack has type 40GOCI, with the primary
		// checked first; if neither pack is 40GOCI, xfp stays null.
		SlatCircuitPackI xfp = null ;
		
		if("40GOCI".equals(primaryCktPack.getType()))
			{
			 xfp = otmEquipmentManager.getAidForPort(primaryCktPack.getFullAidAsHelper().getSlot(), 1);
			}
		else if("40GOCI".equals(secondaryCktPack.getType()))
			{	  
			xfp = otmEquipmentManager.getAidForPort(secondaryCktPack.getFullAidAsHelper().getSlot(), 1);
			}
		List<Service> serviceList = new ArrayList<Service>();
		for (Service currentService : rates) {
			if (currentService != null) {
			FacilityType currentFacilityType = currentService.getFacilityType(); 
			// The secondary pack's PEC selects the rule for each rate; NTK529SJ is the only PEC
			// whose result also depends on the pluggable.
			if("NTK529SJ".equals(secondaryCktPack.getPhysicalPec()))
				{
					// Provisioning the default option
					if(xfp==null){
						serviceList.add(currentService);
						// With NTK529SJ and no pluggable, the method returns an array holding only
						// the first non-null rate, and later rates are never examined.
						return serviceList.toArray(new Service[serviceList.size()]);
					}
					else
					{
					// With NTK529SJ and a PCFP pluggable of PEC NTTA11AA or NTTA11BA, STM and OTM
					// rates are dropped and the shared flag is raised; every other rate continues
					// to the check below.
					if(xfp.getType().equals("PCFP") && (xfp.getPhysicalPec().equals("NTTA11AA")||xfp.getPhysicalPec().equals("NTTA11BA")) && ("STM".equals(currentFacilityType.toString())||"OTM".equals(currentFacilityType.toString()))) 
						{
						isPCFP1_or_2 = true;
						continue;
						}
				    }	
				}
			// NTK529SD drops ETH rates and NTK529SA drops OTM and ETH rates; any other secondary
			// PEC keeps each non-null rate that reaches this point. For example, an STM rate with
			// secondary NTK529SA is kept.
			if(("NTK529SD".equals(secondaryCktPack.getPhysicalPec()) && "ETH".equals(currentFacilityType.toString())) || ("NTK529SA".equals(secondaryCktPack.getPhysicalPec())&&
					("OTM".equals(currentFacilityType.toString()) || "ETH".equals(currentFacilityType.toString()))))
			{
				continue;
			}
			serviceList.add(currentService);
			}
		}
		// Then throw it back to the caller
		return serviceList.toArray(new Service[serviceList.size()]);
	}

}
