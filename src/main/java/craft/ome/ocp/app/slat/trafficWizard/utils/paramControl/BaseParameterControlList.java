/*
 * Decides which provisioning parameters to hide for a given circuit pack, and returns their
 * display labels as a string array. The single method tests the pack's type string and several
 * RulesHelper predicates in a fixed if-else chain. The first branch that matches picks a
 * hard-coded label list. The constructor is package-private, so instances come through
 * ParameterControlListFactory. The object holds no state, so one instance can serve any number of
 * packs.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.paramControl;

import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;
import craft.ome.ocp.app.slat.trafficWizard.utils.RulesHelper;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;

public class BaseParameterControlList implements ParameterControlListI, ConstantsI {

	/*
	 * You are not supposed to create BaseParameterControlList object directly using
	 * "new", use ParameterControlListFactory.createParameterControlList() instead
	 */
	BaseParameterControlList() {
	}

	@Override
	public String[] getHiddenParameters(SlatCircuitPackI circuitPack) {
		// A null pack yields an empty array rather than an exception, so nothing is hidden for it.
		if (circuitPack == null) {
			return new String[0];
		}
		// Stays empty if none of the branches below matches, so an unmatched pack gets no hidden
		// labels.
		String[] returnArray = new String[0];

		String cardType = circuitPack.getType();
		if (cardType.endsWith("WT")) {
			// WT types hide both FEC formats and both Pre-FEC thresholds, but leave Tx Power (dBm)
			// and Tx Mode visible.
			returnArray = new String[] { "Primary State", "Rx FEC format", "Tx FEC format",
					"Pre-FEC Signal Degrade Threshold (dBQ)", "Pre-FEC Signal Fail Threshold (dBQ)", "Tx ODU TTI",
					"Rx Expected ODU TTI", "Tuning Mode", "Performance Optimize Mode",
					" Tx Sub-carrier Frequency", "Tx Modulation Depth", "Tx ASK Baud Rate",
					"Tx Message Length", "Tx Encoding Format", " Rx Sub-carrier Frequency",
					"Rx Message Length", "Rx Decoding Format", "Rx ASK Baud Rate",
					"Repeater System Name", "Genration Type" };

		} else if (cardType.equals("2G5MOTR") || cardType.equals("L2MOTR")) {
			// These exact names are tested ahead of the OTR/OTSC suffix branch below, which
			// "2G5MOTR" and "L2MOTR" would also satisfy. Because the first match wins, they get
			// this list, which additionally hides Tx Power (dBm), Tx SBS dither, Tx AM format and
			// Services.
			returnArray = new String[] { "Primary State", "Tx Power (dBm)", "Tx SBS dither", "Tx Mode", "Tx AM format",
					"Services", "Pre-FEC Signal Degrade Threshold (dBQ)", "Tx ODU TTI",
					"Rx Expected ODU TTI", "Tuning Mode", "Performance Optimize Mode",
					" Tx Sub-carrier Frequency", "Tx Modulation Depth", "Tx ASK Baud Rate",
					"Tx Message Length", "Tx Encoding Format", " Rx Sub-carrier Frequency",
					"Rx Message Length", "Rx Decoding Format", "Rx ASK Baud Rate",
					"Repeater System Name", "Genration Type" };
		} else if (cardType.startsWith("40G")) {
			// Both 40G lists hide only ports and clients 5 to 10, so 1 to 4 stay visible. The
			// 40GUOCLD list differs from the other one only by leaving out Pre-FEC Signal Fail
			// Threshold (dBQ), so that threshold stays visible for those types.
			if (cardType.startsWith("40GUOCLD")) {
				// hide mode parameter also
				returnArray = new String[] { "Primary State", "Port 5 Services", "Port 6 Services", "Port 7 Services",
						"Port 8 Services", "Port 9 Services", "Port 10 Services", "Client5 Tx wavelength (nm)",
						"Client6 Tx wavelength (nm)", "Client7 Tx wavelength (nm)", "Client8 Tx wavelength (nm)",
						"Client9 Tx wavelength (nm)", "Client10 Tx wavelength (nm)", "Tx SBS dither",
						"Tx Mode", "Tx AM format",
						"Tx ODU TTI", "Rx Expected ODU TTI",
						"Rx FEC format", "Tx FEC format", "Tuning Mode",
						"Performance Optimize Mode", " Tx Sub-carrier Frequency", "Tx Modulation Depth",
						"Tx ASK Baud Rate", "Tx Message Length", "Tx Encoding Format",
						" Rx Sub-carrier Frequency", "Rx Message Length", "Rx Decoding Format",
						"Rx ASK Baud Rate", "Repeater System Name", "Genration Type" };
			}else{
				returnArray = new String[] { "Primary State", "Port 5 Services", "Port 6 Services", "Port 7 Services",
						"Port 8 Services", "Port 9 Services", "Port 10 Services", "Client5 Tx wavelength (nm)",
						"Client6 Tx wavelength (nm)", "Client7 Tx wavelength (nm)", "Client8 Tx wavelength (nm)",
						"Client9 Tx wavelength (nm)", "Client10 Tx wavelength (nm)", "Tx SBS dither",
						"Tx Mode", "Tx AM format", "Rx FEC format",
						"Tx FEC format","Pre-FEC Signal Fail Threshold (dBQ)",
						"Tx ODU TTI", "Rx Expected ODU TTI",
						"Tuning Mode", "Performance Optimize Mode", " Tx Sub-carrier Frequency",
						"Tx Modulation Depth", "Tx ASK Baud Rate", "Tx Message Length",
						"Tx Encoding Format", " Rx Sub-carrier Frequency", "Rx Message Length",
						"Rx Decoding Format", "Rx ASK Baud Rate", "Repeater System Name",
						"Genration Type" };
			}
		} else if (RulesHelper.is2x10OtrCard(circuitPack)) {
			// This is tested before the OTR/OTSC suffix branch, so a pack that passes
			// is2x10OtrCard and whose type also ends in OTR gets this list instead.
			returnArray = new String[] { "Primary State", "Tx SBS dither", "Tx Mode", "Tx AM format",
					"Tx Power (dBm)", "Pre-FEC Signal Degrade Threshold (dBQ)", "Pre-FEC Signal Fail Threshold (dBQ)",
					"Tx ODU TTI", "Rx Expected ODU TTI", "Tuning Mode",
					"Performance Optimize Mode", " Tx Sub-carrier Frequency", "Tx Modulation Depth",
					"Tx ASK Baud Rate", "Tx Message Length", "Tx Encoding Format",
					" Rx Sub-carrier Frequency", "Rx Message Length", "Rx Decoding Format",
					"Rx ASK Baud Rate", "Repeater System Name", "Genration Type" };
		} else if (cardType.endsWith("OTSC") || cardType.endsWith("OTR")) {
			// This OTR/OTSC list leaves Tx Power (dBm), Tx SBS dither and Tx AM format visible,
			// which the neighbouring lists hide.
			returnArray = new String[] { "Tx Mode", "Primary State","Pre-FEC Signal Degrade Threshold (dBQ)",
					"Pre-FEC Signal Fail Threshold (dBQ)","Tx ODU TTI", "Rx Expected ODU TTI",
					 "Tuning Mode", "Performance Optimize Mode"," Tx Sub-carrier Frequency", "Tx Modulation Depth",
					"Tx ASK Baud Rate", "Tx Message Length", "Tx Encoding Format"," Rx Sub-carrier Frequency", "Rx Message Length", "Rx Decoding Format",
					"Rx ASK Baud Rate", "Repeater System Name", "Genration Type" }; 
								
		} else if (cardType.equals("SMUX")) {
			returnArray = new String[] { "Primary State", "Tx Mode", "Tx AM format",
					"Tx Power (dBm)", "Services",
					"Pre-FEC Signal Degrade Threshold (dBQ)", "Pre-FEC Signal Fail Threshold (dBQ)", "Tx ODU TTI",
					"Rx Expected ODU TTI", "Tuning Mode", "Performance Optimize Mode",
					" Tx Sub-carrier Frequency", "Tx Modulation Depth", "Tx ASK Baud Rate",
					"Tx Message Length", "Tx Encoding Format", " Rx Sub-carrier Frequency",
					"Rx Message Length", "Rx Decoding Format", "Rx ASK Baud Rate",
					"Repeater System Name", "Genration Type" };
		} else if (RulesHelper.is10GLBandTunable_Card(circuitPack)) {
			// Unlike most lists, this one keeps Primary State, the Pre-FEC thresholds and the ODU
			// TTI fields visible. Instead it hides OTU TTI Fail Mode, Laser off far end fail mode
			// and GCC0.
			returnArray = new String[] { "Services", "OTU TTI Fail Mode", "Laser off far end fail mode", "Tx Power (dBm)", 
                    "GCC0", 
					"Tx Mode", "Tx AM format",  
                    "Tuning Mode", "Performance Optimize Mode", " Tx Sub-carrier Frequency", 
					"Tx Modulation Depth","Tx ASK Baud Rate", "Tx Message Length", "Tx Encoding Format",
					" Rx Sub-carrier Frequency", "Rx Message Length", "Rx Decoding Format",
					"Rx ASK Baud Rate", "Repeater System Name", "Genration Type" };

		} else if (cardType.equals("10G")) {
			returnArray = new String[] { "Primary State", "Tx Mode", "Services", "GCC0", "Pre-FEC Signal Degrade Threshold (dBQ)",
					"Pre-FEC Signal Fail Threshold (dBQ)", "Tx ODU TTI", "Rx Expected ODU TTI",
					"Tuning Mode", "Performance Optimize Mode", " Tx Sub-carrier Frequency",
					"Tx Modulation Depth", "Tx ASK Baud Rate", "Tx Message Length",
					"Tx Encoding Format", " Rx Sub-carrier Frequency", "Rx Message Length",
					"Rx Decoding Format", "Rx ASK Baud Rate", "Repeater System Name",
					"Genration Type" };
		} else if (RulesHelper.is2x10GMRO(circuitPack)) {
			// Besides the common entries, this list hides the OTU TTI fields and Tx wavelength
			// (nm), while Primary State remains visible.
			returnArray = new String[] {"Tx OTU TTI", "Rx Expected OTU TTI", "OTU TTI Fail Mode",
					"GCC0", "Tx Mode", "Tx wavelength (nm)",
					"Tx Power (dBm)", "Tx SBS dither", "Tx AM format",
					"Pre-FEC Signal Degrade Threshold (dBQ)", "Pre-FEC Signal Fail Threshold (dBQ)", "Tx ODU TTI",
					"Rx Expected ODU TTI", "Tuning Mode", "Performance Optimize Mode",
					" Tx Sub-carrier Frequency", "Tx Modulation Depth", "Tx ASK Baud Rate",
					"Tx Message Length", "Tx Encoding Format", " Rx Sub-carrier Frequency",
					"Rx Message Length", "Rx Decoding Format", "Rx ASK Baud Rate",
					"Repeater System Name", "Genration Type" };
		} else if (!RulesHelper.is100GOCLD_DoubleWidth(circuitPack.getFullAID().toString(), circuitPack.getPhysicalPec())) {
			returnArray = new String[] { "Tx SBS dither",
					"Tx Mode", 
					"Tx AM format", "Tx ODU TTI", "Rx Expected ODU TTI", "Rx FEC format", "Tx FEC format",
					" Tx Sub-carrier Frequency",
					"Tx Modulation Depth", "Tx ASK Baud Rate", "Tx Message Length",
					"Tx Encoding Format", " Rx Sub-carrier Frequency", "Rx Message Length",
					"Rx Decoding Format", "Rx ASK Baud Rate", "Repeater System Name", "Genration Type" };
		} else if (!RulesHelper.isOSICCard(circuitPack) && RulesHelper.is100GOCLD_DoubleWidth(circuitPack.getFullAID().toString(), circuitPack.getPhysicalPec())) {
			// Only double-width packs get this far, so the non-OSIC test decides this branch. The
			// list is the previous one plus Tuning Mode and Performance Optimize Mode.
			returnArray = new String[] { "Tx SBS dither",
					"Tx Mode", 
					"Tx AM format", "Tx ODU TTI", "Rx Expected ODU TTI", "Rx FEC format", "Tx FEC format",
					"Tuning Mode", "Performance Optimize Mode", " Tx Sub-carrier Frequency",
					"Tx Modulation Depth", "Tx ASK Baud Rate", "Tx Message Length",
					"Tx Encoding Format", " Rx Sub-carrier Frequency", "Rx Message Length",
					"Rx Decoding Format", "Rx ASK Baud Rate", "Repeater System Name", "Genration Type" };
		} else if (RulesHelper.isOSICCard(circuitPack)) {
			// After the two tests above, this branch is left for double-width packs that
			// isOSICCard accepts. It hides the OTU and ODU trace fields, FEC formats and Pre-FEC
			// thresholds, but none of the sub-carrier, ASK, Repeater System Name or Genration Type
			// entries.
			returnArray = new String[] { 
					"Tx OTU TTI", 
					"Rx Expected OTU TTI",
					"Rx FEC format",
					"Tx FEC format", 
					"Primary State", 
					"OTU TTI Fail Mode", 
					"Services", 
					"GCC0", 
					"Tx Mode",	
					"Pre-FEC Signal Degrade Threshold (dBQ)",
					"Pre-FEC Signal Fail Threshold (dBQ)",
					"Rx Expected ODU TTI", 
					"Tx ODU TTI", 
					"Tuning Mode",
					"Performance Optimize Mode"
					};
		} 
		// Each call builds a new array, so a caller may change the result without affecting later
		// calls.
		return returnArray;
	}
}
