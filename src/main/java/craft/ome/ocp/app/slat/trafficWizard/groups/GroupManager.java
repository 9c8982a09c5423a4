/*
 * Turns a shelf's list of slot-numbered cards into provisioning groups for the traffic wizard, and
 * gives each group the SlatAction that will provision it. getGroups reads the view mode and passes
 * the card list to one of four builders. Each builder drops nulls, sorts by slot with the shared
 * comparator, then walks the list. It matches neighbouring cards by type, PEC and start-slot
 * tables chosen from the NE type that main reports. getAction maps the primary card's type, the
 * mode and, for 40G and 100G, the partner card's type to a concrete action. Some 100G checks query
 * the NE over TL1 through start(), using shelfNumber and the command fields the standalone builder
 * leaves set.
 */
package craft.ome.ocp.app.slat.trafficWizard.groups;

import com.jalnovel.tools.zui.lib.GenericModuleId;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.ENT_CRS_ODU;
import craft.base.fwk.tl1.cmds.ENT_CRS_OTM2;
import craft.base.fwk.tl1.cmds.ENT_FFP_OTM2;
import craft.base.fwk.tl1.cmds.ENT_FFP_OTM3;
import craft.base.fwk.tl1.cmds.RTRV_EQPT;
import craft.base.fwk.tl1.cmds.RTRV_OTM;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.AM_Action;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.FortyGXCIF_Action;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.FortyG_Action;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.FortyG_Motr_Action;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.FortyG_Motr_PTPT_Action;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.FortyG_Motr_Prot_action;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.FortyG_Protected_Action;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.FortyG_Regen_Action;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.OSIC_Action;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.OTR_2G5_Action;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.OT_Action;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.OT_Dual_Action;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.OneHundredG_Action;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.OneHundredG_Motr_Action;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.OneHundredG_PTPT_Action;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.OneHundredG_Regen_Action;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.SMUX_Action;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.TenG_LBandTunable_Action;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.TwoByTenG_MRO_Action;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.TwoByTenG_OtrAction;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.TwoByTenG_Otr_ProtectedAction;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.TwoByTenG_Otr_TPTAction;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.TwoByTenG_Unprotected_OtrAction;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.WT_Action;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.WT_TPTAction;
import craft.ome.ocp.app.slat.trafficWizard.subComp.misc.TrafficProvisioningMainI;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ProvisioningMode;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;
import craft.ome.ocp.app.slat.trafficWizard.utils.OtmEquipmentManager;
import craft.ome.ocp.app.slat.trafficWizard.utils.Pair;
import craft.ome.ocp.app.slat.trafficWizard.utils.RulesHelper;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPack;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatTrafficWizardUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Besides grouping, this class is itself a SlatAction so it can send its own TL1 retrievals
 * through the inherited session; start() is that action's body and is driven from the 100G OCI
 * checks rather than from outside.
 */
public class GroupManager extends SlatAction implements GroupManagerI, ConstantsI {

	/**
	 * Handed to every action created by getAction, so each group's action runs on the same
	 * processor as this manager.
	 */
	protected Processor processor;
	/**
	 * Set by each getGroups call and read by every slot validator through getNEType(). The
	 * validators dereference it, so getGroups must run before any of them.
	 */
	private TrafficProvisioningMainI main = null;
	/**
	 * Rebuilt around a fresh RTRV_EQPT each time one of the 100G OCI checks queries the NE.
	 */
	protected OtmEquipmentManager eqptManager;
	/**
	 * Holds the last RTRV-EQPT command. send_RTRV_EQPT replaces it on every call, and the OCI
	 * checks read its payload rows afterwards.
	 */
	protected RTRV_EQPT cmd_RTRV_EQPT;
	/**
	 * Holds the last RTRV-OTM command. The OCI checks scan its rows for an OTM in the OCI's slot,
	 * so start() must have sent it before they read it.
	 */
	protected RTRV_OTM cmd_RTRV_OTM;
	/**
	 * Starts true and the send methods only ever set it to false; nothing here sets it back. After
	 * one failed or denied retrieval, start() keeps returning false for the rest of this object's
	 * life.
	 */
	boolean refreshPassed = true;
	/**
	 * Shelf used to build the retrieval AIDs. It is assigned from each card at the top of every
	 * standalone loop pass, so NE queries made in that pass target that card's shelf.
	 */
	int shelfNumber;

	/**
	 * Constructor
	 *
	 * @param processor
	 */
	GroupManager(final Processor processor) {
		// Passes the processor to SlatAction and keeps its own reference for the actions built in
		// getAction.
		super(processor);
		this.processor = processor;
	}
	
	/**
	 * Returns single list of GroupI
	 * 
	 * @param main
	 * @param cardList List of Pair<Integer, CardInfo> containing the cards to be grouped
	 */
	@Override
	public List<GroupI> getGroups(final TrafficProvisioningMainI main, final List<Pair<Integer, CardInfo>> cardList) {
		// Stored first because every builder reaches the NE type through it, directly or through
		// the slot validators.
		this.main = main;
		// main must be non-null, since its mode model is read before any null check.
		final ProvisioningMode viewMode = main.getModeModel().getViewMode();
		
		// A missing mode or card list yields an empty list rather than an exception.
		if(viewMode == null || cardList == null) {
			return new ArrayList<GroupI>();
		} else {
			final List<GroupI> returnList;
			
			// Each mode has its own builder. Any mode without a case here gets an empty list.
			switch (viewMode) {
			case UNPROTECTED:
				returnList = getStandaloneGroups(cardList);
				break;
			case REGEN:
				returnList = getRegenGroups(cardList);
				break;
			case PROTECTED:
				returnList = getProtectedGroups(cardList);
				break;
			case TPT:
				returnList = getTptGroups(cardList);
				break;
			default:
				returnList = new ArrayList<GroupI>();
				break;
			}
			
			return returnList;
		}
	}

	/**
	 * Returns list of GroupI based on UNPROTECTED provisioning rules
	 * 
	 * @param cardList
	 * @return
	 */
	private List<GroupI> getStandaloneGroups(final List<Pair<Integer, CardInfo>> cardList) {
		final List<GroupI> returnList = new ArrayList<GroupI>();
		if(cardList == null) {
			return returnList;
		}

		// The pairing logic below relies on ascending slot order after this sort, so index+1 is
		// the next occupied slot, which need not be slot+1.
		final List<Pair<Integer, CardInfo>> cleanSortedList = SlatTrafficWizardUtils.cleanListOfNulls(cardList, true);

		// Sort list by slot
		Collections.sort(cleanSortedList, comparator);

		// The loop visits every entry, so a card in the highest slot is examined here too,
		// including one that would form a single-card group.
		for (int index=0; index<cleanSortedList.size(); index++) {
			// Get the current pair with aid
			final Pair<Integer, CardInfo> currentPair = cleanSortedList.get(index);
 
			// Set per card so that any NE retrieval triggered later in this pass, through the 100G
			// OCI checks, asks for this card's shelf.
			shelfNumber = currentPair.getSecondObject().getSlatCircuitPackI().getShelfId();
			final String firstaid_Pec = currentPair.getSecondObject().getSlatCircuitPackI().getPhysicalPec();// get Physical pec
			// A card with no module id is skipped outright, because its aid segment is what every
			// branch below matches on.
			final GenericModuleId currentId = currentPair.getSecondObject().getGenericModuleId();
			
			if(currentId == null) {
				// Do nothing
			} else {
				// aid comes from segment 1 of the module id, while the partner's nextAid below
				// comes from the circuit pack's getType(). The pair tests compare both against the
				// same literals.
				final String aid = currentId.getIdSegment(1);

				// if the current card is a 2x10G OTR card, add a group per port and a group for both ports
				if(RulesHelper.is2x10OtrCard(currentPair.getSecondObject().getSlatCircuitPackI())) {
					// Three groups from one card: port 1 alone, port 3 alone, and ports 1 and 3
					// together with port 3 as SECONDARY. All three get the single-card action for
					// the card's type, and the card is never tried as a pair start.
					final GroupI group = new Group(ProvisioningMode.UNPROTECTED);
					group.addGroupPair(recreatePairWithNewPort(currentPair, 1), GroupI.CardType.PRIMARY);
					group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.UNPROTECTED));
					returnList.add(group);
					
					final GroupI group2 = new Group(ProvisioningMode.UNPROTECTED);
					group2.addGroupPair(recreatePairWithNewPort(currentPair, 3), GroupI.CardType.PRIMARY);
					group2.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.UNPROTECTED));
					returnList.add(group2);

					final GroupI group3 = new Group(ProvisioningMode.UNPROTECTED);
					group3.addGroupPair(recreatePairWithNewPort(currentPair, 1), GroupI.CardType.PRIMARY);
					group3.addGroupPair(recreatePairWithNewPort(currentPair, 3), GroupI.CardType.SECONDARY);
					group3.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.UNPROTECTED));
					returnList.add(group3);

				} else if(SlatTrafficWizardUtils.endsWith(aid, new String[]{"WT", "OTR", "OTSC", "SMUX"}) || 
						RulesHelper.isAmCard(currentPair.getSecondObject().getSlatCircuitPackI()) || 
						RulesHelper.is10GLBandTunable_Card(currentPair.getSecondObject().getSlatCircuitPackI()) || 
						RulesHelper.isOSICCard(currentPair.getSecondObject().getSlatCircuitPackI())) {
					// Process as a single group with a single pair; OTNFMOTR cards get no group
					if(!aid.equals("OTNFMOTR") && !aid.equals("SPOTNFMOTR")) {
						final GroupI group = new Group(ProvisioningMode.UNPROTECTED);
						group.addGroupPair(currentPair, GroupI.CardType.PRIMARY);
						group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.UNPROTECTED));
						returnList.add(group);
					}

				} else if(RulesHelper.is2x10GMRO(currentPair.getSecondObject().getSlatCircuitPackI())) {
					// A 2x10G MRO card becomes one group holding ports 1 and 2 of the same card,
					// with port 1 as PRIMARY.
					final GroupI group = new Group(ProvisioningMode.UNPROTECTED);
					group.addGroupPair(recreatePairWithNewPort(currentPair, 1), GroupI.CardType.PRIMARY);
					group.addGroupPair(recreatePairWithNewPort(currentPair, 2), GroupI.CardType.SECONDARY);
					group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.UNPROTECTED));
					returnList.add(group);

				} else {

					// Process as a pair. Since a previous if statement eliminated all of the 
					// single cases. Every group has a pair, and this is the first object.

					if(isValid40GPairStartSlot(currentPair.getFirstObject().intValue())) {
						// This fails for the last entry, which has no following card.
						if(index+1 < cleanSortedList.size()) {
							// Get the second pair -- to be added to the group
							final Pair<Integer, CardInfo> nextPair = cleanSortedList.get(index+1);
							// The 40G pairs use the next list entry whatever its slot number; only
							// the start slot is checked against the NE's tables.
							final String nextAid = nextPair.getSecondObject().getSlatCircuitPackI().getType();

							// 40G OCLD/UOCLD followed by 40G OCI
							if((aid.equals("40GOCLD") && nextAid.equals("40GOCI")) ||
									(aid.equals("40GUOCLD") && nextAid.equals("40GOCI")) ) {
								// Example: slot 3 holds a 40GOCLD and slot 4 a 40GOCI, with slot 3
								// allowed as a start. The OCLD goes in as PRIMARY and the OCI as
								// SECONDARY. getAction(OCLD, UNPROTECTED, OCI) reaches its default
								// branch and returns a FortyG_Action carrying the OCI's info.
								final GroupI group = new Group(ProvisioningMode.UNPROTECTED);
								group.addGroupPair(currentPair, GroupI.CardType.PRIMARY);
								group.addGroupPair(nextPair, GroupI.CardType.SECONDARY);
								group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.UNPROTECTED, nextPair.getSecondObject()));
								returnList.add(group);
								// continue leaves index unchanged, so the partner card is examined
								// next as a possible start of its own group.
								continue;

							} else if((aid.equals("40GOCI") && nextAid.equals("40GOCLD")) ||
									(aid.equals("40GOCI") && nextAid.equals("40GUOCLD")) ) {
								// The OCLD stays PRIMARY even in the higher slot, but the action
								// is looked up from the lower OCI card. That yields a
								// FortyG_Action built with the OCI's own info.
								final GroupI group = new Group(ProvisioningMode.UNPROTECTED);
								group.addGroupPair(currentPair, GroupI.CardType.SECONDARY);
								group.addGroupPair(nextPair, GroupI.CardType.PRIMARY);
								group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.UNPROTECTED, nextPair.getSecondObject()));
								returnList.add(group);
								continue;

							} else if((aid.equals("40GOCLD") && nextAid.equals("40GMUX")) ||
									(aid.equals("40GOCLD") && nextAid.equals("40GUMUX")) ||
									(aid.equals("40GUOCLD") && nextAid.equals("40GMUX")) ||
									(aid.equals("40GUOCLD") && nextAid.equals("40GUMUX")) ) {
								// For an OCLD or UOCLD followed by a MUX or UMUX, getAction's
								// UNPROTECTED branch returns a FortyG_Motr_Action.
								final GroupI group = new Group(ProvisioningMode.UNPROTECTED);
								group.addGroupPair(currentPair, GroupI.CardType.PRIMARY);
								group.addGroupPair(nextPair, GroupI.CardType.SECONDARY);
								group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.UNPROTECTED, nextPair.getSecondObject()));
								returnList.add(group);
								continue;

							} else if((aid.equals("40GMUX") && nextAid.equals("40GOCLD")) ||
									(aid.equals("40GMUX") && nextAid.equals("40GUOCLD")) ||
									(aid.equals("40GUMUX") && nextAid.equals("40GOCLD")) ||
									(aid.equals("40GUMUX") && nextAid.equals("40GUOCLD")) ) {
								// With the MUX first, getAction is keyed on the MUX type and also
								// returns a FortyG_Motr_Action.
								final GroupI group = new Group(ProvisioningMode.UNPROTECTED);
								group.addGroupPair(currentPair, GroupI.CardType.SECONDARY);
								group.addGroupPair(nextPair, GroupI.CardType.PRIMARY);
								group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.UNPROTECTED, nextPair.getSecondObject()));
								returnList.add(group);
								continue;

							}
						}
					}

					// Tried only when no 40G pair matched above. The XCIF start-slot tables depend
					// on the NE type and on this card's aid, and 7- and 2-slot shelves are given
					// empty tables.
					if(isValidXCIFULHPairStartSlot(currentPair.getFirstObject().intValue(), aid)) {
						if(index+1 < cleanSortedList.size()) {
							// Get the next pair -- to be added to the group
							final Pair<Integer, CardInfo> nextPair = cleanSortedList.get(index+1);
							final String nextAid = nextPair.getSecondObject().getSlatCircuitPackI().getType();

							// 40G OCLD/UOCLD paired with a 40G XCIF card
							if((aid.equals("40GOCLD") && nextAid.equals("40GXCIF")) ||
									(aid.equals("40GUOCLD") && nextAid.equals("40GXCIF"))) {
								// OCLD or UOCLD followed by an XCIF: getAction's default branch
								// returns a FortyGXCIF_Action.
								final GroupI group = new Group(ProvisioningMode.UNPROTECTED);
								group.addGroupPair(currentPair, GroupI.CardType.PRIMARY);
								group.addGroupPair(nextPair, GroupI.CardType.SECONDARY);
								group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.UNPROTECTED, nextPair.getSecondObject()));
								returnList.add(group);
								continue;

							} else if((aid.equals("40GXCIF") && nextAid.equals("40GUOCLD"))) {
								// After an XCIF only a 40GUOCLD is accepted. The action is keyed
								// on the 40GXCIF type and is also a FortyGXCIF_Action.
								final GroupI group = new Group(ProvisioningMode.UNPROTECTED);
								group.addGroupPair(currentPair, GroupI.CardType.SECONDARY);
								group.addGroupPair(nextPair, GroupI.CardType.PRIMARY);
								group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.UNPROTECTED, nextPair.getSecondObject()));
								returnList.add(group);
								continue;
							}
						}
					}


					// ////////////////////////////////////////////////////////////////////////////////////////////
					//                                       100G                                                   //
					// ////////////////////////////////////////////////////////////////////////////////////////////
					final String fullAid = currentPair.getSecondObject().getSlatCircuitPackI().getFullAID();

					// This 100G branch is chosen by PEC rather than type. The first card must pass
					// the double-width OCLD rule and its PEC's start-slot table. Its partner is
					// then found by slot offset through get100GSecondCardInfo, not by list
					// position.
					if (RulesHelper.is100GOCLD_DoubleWidth(fullAid, firstaid_Pec) ) {
						if(isValid100GSlot_pec( currentPair.getFirstObject().intValue(),firstaid_Pec , ProvisioningMode.UNPROTECTED) ) {
							final Pair<Integer, CardInfo> secondPair = get100GSecondCardInfo(currentPair, cleanSortedList);

							// If no card sits at the computed partner slot, nothing else is tried
							// for this card.
							if((secondPair == null)) {
								continue;
							} else {
								final String secondAid_Pec = secondPair.getSecondObject().getSlatCircuitPackI().getPhysicalPec();

								// Roles follow the PEC: the NTK539T* card is PRIMARY and the
								// NTK529B* card is SECONDARY, whichever comes first. The first
								// card's PEC is tested with contains, but the partner must equal
								// NTK529BZ exactly.
								if(firstaid_Pec.contains("NTK539TZ") && secondAid_Pec.equals("NTK529BZ")) {
									final GroupI group = new Group(ProvisioningMode.UNPROTECTED);
									group.addGroupPair(currentPair, GroupI.CardType.PRIMARY);
									group.addGroupPair(secondPair, GroupI.CardType.SECONDARY);
									group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.UNPROTECTED, secondPair.getSecondObject()));
									returnList.add(group);
									continue;

								} else if(( firstaid_Pec.equals("NTK529BA") || firstaid_Pec.equals("NTK529BB") ) &&
										( secondAid_Pec.contains("NTK539TA") || secondAid_Pec.contains("NTK539TB") || 
												secondAid_Pec.contains("NTK539TC") || secondAid_Pec.contains("NTK539TD") || 
												secondAid_Pec.contains("NTK539TE")) ){
									final GroupI group = new Group(ProvisioningMode.UNPROTECTED);
									group.addGroupPair(currentPair, GroupI.CardType.SECONDARY);
									group.addGroupPair(secondPair, GroupI.CardType.PRIMARY);
									group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.UNPROTECTED, secondPair.getSecondObject()));
									returnList.add(group);
									continue;

								} else if((firstaid_Pec.contains("NTK529BZ") && secondAid_Pec.equals("NTK539TZ"))) {
									final GroupI group = new Group(ProvisioningMode.UNPROTECTED);
									group.addGroupPair(currentPair, GroupI.CardType.SECONDARY);
									group.addGroupPair(secondPair, GroupI.CardType.PRIMARY);
									group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.UNPROTECTED, secondPair.getSecondObject()));										
									returnList.add(group);
									continue;
								}
							}
						}

					} else if(isValid100GWL3Slot(currentPair.getFirstObject().intValue(), firstaid_Pec , ProvisioningMode.UNPROTECTED)&&
							(index+1 < cleanSortedList.size()) ) {
						// Get the next pair -- to be added to the group
						final Pair<Integer, CardInfo> nextPair = cleanSortedList.get(index+1);						
						final String nextAid = nextPair.getSecondObject().getSlatCircuitPackI().getType();

						final int slot = nextPair.getFirstObject().intValue();
						// 100G OCLD followed by a 100G MUX, or by a 100G OCI with a pluggable
						if((aid.equals("100GOCLD") && ( nextAid.equals("100GMUX")|| (nextAid.equals("100GOCI") &&  ishundradGOCI_hasXFP(slot))))){
							final GroupI group = new Group(ProvisioningMode.UNPROTECTED);
							group.addGroupPair(currentPair, GroupI.CardType.PRIMARY);
							group.addGroupPair(nextPair, GroupI.CardType.SECONDARY);
							group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.UNPROTECTED, nextPair.getSecondObject()));
							returnList.add(group);
							// index++ consumes the partner, so it is not examined again as a
							// start.
							index++;
							continue;
						}
					} 

					// A separate if, not an else, so it is also tried when an earlier 100G branch
					// matched nothing. It covers the MUX-first and OCI-first order.
					if(isValid100GWL3Slot(currentPair.getFirstObject().intValue(),firstaid_Pec , ProvisioningMode.UNPROTECTED)&&
							(index+1 < cleanSortedList.size()) ) {
						final Pair<Integer, CardInfo> nextPair = cleanSortedList.get(index+1);
						final String nextAid = nextPair.getSecondObject().getSlatCircuitPackI().getType();
						final String second_Pec = nextPair.getSecondObject().getSlatCircuitPackI().getPhysicalPec();
						final int slot = currentPair.getFirstObject().intValue();

						// The pluggable check uses the current card's slot here, because the OCI
						// is now the lower card.
						if((( aid.equals("100GMUX") || ( aid.equals("100GOCI") && ishundradGOCI_hasXFP(slot)  )))
								 && (nextAid.equals("100GOCLD"))) {
							final String second_fullAid = nextPair.getSecondObject().getSlatCircuitPackI().getFullAID();							
							// For an OCI, a double-width OCLD is left to the OTR pair check below.
							// For a MUX, a double-width OCLD gets no group from this branch.
							if(!RulesHelper.is100GOCLD_DoubleWidth(second_fullAid, second_Pec)){
								// single width 100G OCLD after a 100G MUX/OCI
								final GroupI group = new Group(ProvisioningMode.UNPROTECTED);
								group.addGroupPair(currentPair, GroupI.CardType.SECONDARY);
								group.addGroupPair(nextPair, GroupI.CardType.PRIMARY);
								// Keyed on the lower card: a 100GMUX with a 100GOCLD partner and a
								// 100GOCI primary both give a OneHundredG_Motr_Action.
								group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.UNPROTECTED, nextPair.getSecondObject()));
								returnList.add(group);
								index++;
								continue;
							}
						}
					}

					// Pairs a 100G OCI with a double-width 100G OCLD found by slot offset. The
					// OCLD is PRIMARY, and the action is keyed on it with the OCI as partner,
					// which gives a OneHundredG_Motr_Action. index is not advanced, so the OCLD is
					// still visited later.
					if(isValid100GOTRPairSlot(currentPair.getFirstObject().intValue(), aid, ProvisioningMode.UNPROTECTED)) {
						final Pair<Integer, CardInfo> secondPair = get100GSecondCardInfo(currentPair, cleanSortedList);
						if(secondPair == null) {
							// Do nothing
						} else {
							final String secondAid = secondPair.getSecondObject().getSlatCircuitPackI().getType();
							final String second_Pec = secondPair.getSecondObject().getSlatCircuitPackI().getPhysicalPec();

							final String second_fullAid = secondPair.getSecondObject().getSlatCircuitPackI().getFullAID();

							if(aid.equals("100GOCI") && secondAid.equals("100GOCLD")) {
								if(RulesHelper.is100GOCLD_DoubleWidth(second_fullAid, second_Pec)) {
									final GroupI group = new Group(ProvisioningMode.UNPROTECTED);
									group.addGroupPair(currentPair, GroupI.CardType.SECONDARY);
									group.addGroupPair(secondPair, GroupI.CardType.PRIMARY);
									group.setAction(getAction(secondPair.getSecondObject(), ProvisioningMode.UNPROTECTED, currentPair.getSecondObject()));
									returnList.add(group);
								}
							}
						}
					}

				}
			}
		}

		return returnList;
	}

	/**
	 * Returns a Pair of CardInfo with changed PORT
	 * 
	 * @param currentPair
	 * @param port
	 * @return
	 */
	private Pair<Integer, CardInfo> recreatePairWithNewPort(final Pair<Integer, CardInfo> currentPair, final int port) {
		// Builds a new CardInfo around a new SlatCircuitPack whose AID carries the requested port,
		// keeping the slot, module id and physical PEC. The pair passed in is left as it was, so
		// one card can appear in several groups under different ports.
		final Integer slot = currentPair.getFirstObject();
		final GenericModuleId gmId = currentPair.getSecondObject().getGenericModuleId();
		final SlatCircuitPackI oldCircuitPack = currentPair.getSecondObject().getSlatCircuitPackI();
		final SlatCircuitPackI newCircuitPack = new SlatCircuitPack(replacePort(oldCircuitPack.getFullAID(), port), oldCircuitPack.getPhysicalPec());

		final CardInfo newInfo = new CardInfo(gmId, newCircuitPack);
		return new Pair<Integer, CardInfo>(slot, newInfo);
	}

	/**
	 * Changes the PORT number for the provided AID String
	 * 
	 * @param initAid
	 * @param newPort
	 * @return
	 */
	private String replacePort(final String initAid, final int newPort) {
		// A null or unparseable AID is returned as is, so the recreated pair then carries the
		// original AID with no port change.
		if(initAid == null || !AidHelperFactory.isValidAid(initAid)) {
			return initAid;
		} else {
			final AidHelperI helper = AidHelperFactory.createAidHelper(initAid);
			final StringBuilder sb = new StringBuilder();

			// Rebuilds the AID as type-shelf-slot-port from the parsed parts and drops anything
			// else. Example: type OTSC, shelf 1 and slot 5 with newPort 3 give OTSC-1-5-3.
			sb.append(helper.getType()).append("-");
			sb.append(helper.getShelfId()).append("-");
			sb.append(helper.getSlot()).append("-");
			sb.append(newPort);

			return sb.toString();
		}
	}

	/**
	 * Determines and instantiates the correct action, then returns it.
	 * 
	 * @param primaryInfo
	 * @param provMode
	 * @return
	 */
	private SlatAction getAction(final CardInfo primaryInfo, final ProvisioningMode provMode) {
		// Single-card form. It passes no partner, so the 40G OCLD and 100G OCLD and MUX branches
		// of the full form throw IllegalStateException if reached this way.
		return getAction(primaryInfo, provMode, null);
	}
	
	private SlatAction getAction(final CardInfo primaryInfo, final ProvisioningMode provMode, final CardInfo secondaryInfo) {
		// A null primary is rejected up front. A null secondary is accepted except in the branches
		// that need the partner's type.
		if(primaryInfo == null) {
			throw new IllegalArgumentException("Primary info cannot be null");
		}

		final String primaryType = primaryInfo.getSlatCircuitPackI().getType();

		// Branch order matters because tests are suffix or exact matches tried top to bottom.
		// 2G5MOTR and L2MOTR end in OTR, so they must be caught before the generic OTR suffix
		// test.
		if(SlatTrafficWizardUtils.endsWith(primaryType, new String[]{"WT"})) {
			switch(provMode) {
			case TPT:
				return new WT_TPTAction(processor, new ENT_FFP_OTM2());//TPT
			case UNPROTECTED:
			case REGEN:
			case PROTECTED:
			default:
				return new WT_Action(processor);
			}

		} else if("2G5MOTR".equals(primaryType) || "L2MOTR".equals(primaryType)) {
			return new OTR_2G5_Action(processor);

		} else if(SlatTrafficWizardUtils.endsWith(primaryType, new String[]{"OTR"})) {
			switch(provMode) {
			case REGEN:
				// REGEN gives the dual action a cross-connect command and PROTECTED gives it a
				// protection command instead; the unused slot is null.
				return new OT_Dual_Action(processor, new ENT_CRS_OTM2(), null);
			case PROTECTED:
				return new OT_Dual_Action(processor, null, new ENT_FFP_OTM2());
			case TPT:
			case UNPROTECTED:
			default:
				return new OT_Action(processor);
			}

		} else if(SlatTrafficWizardUtils.endsWith(primaryType, new String[]{"OTSC"})) {
			final String primaryPec = primaryInfo.getSlatCircuitPackI().getPhysicalPec();
			// These three PECs select the 2x10G OTR actions. Any other card whose type ends in
			// OTSC falls back to the OT actions below.
			if("NTK530PA".equals(primaryPec) || "NTK530PM".equals(primaryPec) || "NTK530PG".equals(primaryPec)) {
				// 2x10G OTR variants
				switch(provMode) {
				case UNPROTECTED:
					return new TwoByTenG_Unprotected_OtrAction(processor, provMode);
				case PROTECTED:
					return new TwoByTenG_Otr_ProtectedAction(processor, provMode, new ENT_FFP_OTM2());
				case TPT:
					return new TwoByTenG_Otr_TPTAction(processor, provMode, new ENT_FFP_OTM2());
				case REGEN:
				default:
					return new TwoByTenG_OtrAction(processor, provMode);
				}

			} else {
				switch(provMode) {
				case REGEN:
					return new OT_Dual_Action(processor, new ENT_CRS_OTM2(), null);
				case PROTECTED:
					return new OT_Dual_Action(processor, null, new ENT_FFP_OTM2());
				case TPT:
					// TPT on a plain OTSC card uses the four-argument OT_Dual_Action form with
					// true as the last argument.
					return new OT_Dual_Action(processor, null, new ENT_FFP_OTM2(), true);
				case UNPROTECTED:
				default:
					return new OT_Action(processor);
				}
			}

		} else if("40GOCLD".equals(primaryType) || "40GUOCLD".equals(primaryType)) {
			// A 40G OCLD needs its partner because the action depends on whether that partner is a
			// MUX, an XCIF or something else.
			if(secondaryInfo == null) { 
				throw new IllegalStateException("Null Secondary Info for 40G OCLD, more info is required.");
			}

			final String secondaryType = secondaryInfo.getSlatCircuitPackI().getType();

			switch(provMode) {
			case REGEN:
				return new FortyG_Regen_Action(processor, new ENT_CRS_ODU());
			case PROTECTED:
				if("40GMUX".equals(secondaryType) || "40GUMUX".equals(secondaryType)) {
					return new FortyG_Motr_Prot_action(processor);
				} else {
					return new FortyG_Protected_Action(processor, new ENT_CRS_ODU(), new ENT_FFP_OTM3(), secondaryInfo);
				}
			// Only a 40GMUX partner gets the TPT action; any other partner falls through to the
			// UNPROTECTED choice. Example: TPT with a 40GUMUX partner returns a
			// FortyG_Motr_Action.
			case TPT:
				if("40GMUX".equals(secondaryType)) {
					return new FortyG_Motr_PTPT_Action(processor, new ENT_CRS_ODU());
				}
				// falls through
			case UNPROTECTED:
			default:
				if("40GMUX".equals(secondaryType) || "40GUMUX".equals(secondaryType)) {
					return new FortyG_Motr_Action(processor);
				} else if("40GXCIF".equals(secondaryType)) {
					return new FortyGXCIF_Action(processor, new ENT_CRS_ODU());
				} else {
					return new FortyG_Action(processor, new ENT_CRS_ODU(), secondaryInfo);
				}
			}

		} else if("40GOCI".equals(primaryType)) {
			switch(provMode) {
			case PROTECTED:
				return new FortyG_Protected_Action(processor);
			default:
				return new FortyG_Action(processor, new ENT_CRS_ODU(), primaryInfo);
			}

		} else if("40GMUX".equals(primaryType) || "40GUMUX".equals(primaryType)) {
			return new FortyG_Motr_Action(processor);

		} else if("40GXCIF".equals(primaryType)) {
			return new FortyGXCIF_Action(processor, new ENT_CRS_ODU());

		} else if("100GOCLD".equals(primaryType)) {
			if(secondaryInfo == null) { 
				throw new IllegalStateException("Null Secondary Info for 100G OCLD, more info is required.");
			}

			final String secondaryType = secondaryInfo.getSlatCircuitPackI().getType();	

			switch(provMode) {
			case REGEN:
				return new OneHundredG_Regen_Action(processor, new ENT_CRS_ODU());
			// As with 40G, only a 100GMUX partner gets the TPT action. Otherwise the shared choice
			// below applies, and PROTECTED uses it too.
			case TPT:
				if("100GMUX".equals(secondaryType)) {
					return new OneHundredG_PTPT_Action(processor, new ENT_CRS_ODU());
				}
				// falls through
			case PROTECTED:
			case UNPROTECTED:
			default:
				if("100GMUX".equals(secondaryType) || "100GOCI".equals(secondaryType)) {
				    return new OneHundredG_Motr_Action(processor); 
				    
				} else {
					return new OneHundredG_Action(processor, new ENT_CRS_ODU());
				}
			}

		} else if("100GMUX".equals(primaryType)) {
			if(secondaryInfo == null) {
				throw new IllegalStateException("Null Secondary Info for 100G OCLD, more info is required.");
			}

			final String secondaryType = secondaryInfo.getSlatCircuitPackI().getType();
			switch(provMode) {
			case PROTECTED:
			case TPT:
			case REGEN:
			case UNPROTECTED:
			default:
				if("100GOCLD".equals(secondaryType)) {
				    return new OneHundredG_Motr_Action(processor); 
				} else {
					return new OneHundredG_Action(processor, new ENT_CRS_ODU());
				}
			}

		} else if("100GMUX".equals(primaryType) || "100GOCI".equals(primaryType)) {
			return new OneHundredG_Motr_Action(processor);
			
			
		} else if("SMUX".equals(primaryType)) {
			return new SMUX_Action(processor);

		} else if(RulesHelper.is10GLBandTunable_Card(primaryInfo.getSlatCircuitPackI())) {
			return new TenG_LBandTunable_Action(processor);

		} else if("10G".equals(primaryType)) {
			return new AM_Action(processor);

		} else if("MRO".equals(primaryType)) {
			return new TwoByTenG_MRO_Action(processor);

		} else if(RulesHelper.isOSICCard(primaryInfo.getSlatCircuitPackI())) {
			return new OSIC_Action(processor);
		}

		// No rule matched, and the caller stores null as the group's action.
		return null;
	}

	/**
	 * Returns list of GroupI based on REGEN provisioning rules
	 * 
	 * @param cardList
	 * @return
	 */
	private List<GroupI> getRegenGroups(final List<Pair<Integer, CardInfo>> cardList) {
		final List<GroupI> returnList = new ArrayList<GroupI>();
		if(cardList == null) {
			return returnList;
		}
		
		final List<Pair<Integer, CardInfo>> cleanSortedList = SlatTrafficWizardUtils.cleanListOfNulls(cardList, true);

		// Sort list by slot
		Collections.sort(cleanSortedList, comparator);

		// Stops one short of the end because every group here needs a following entry. The last
		// card is handled after the loop.
		for (int index=0; index<cleanSortedList.size()-1; index++) {

			// initialization of DW
			boolean isDoubleWidth = false;
			boolean isSPcard = false;

			// Get the current pair with aid
			final Pair<Integer, CardInfo> currentPair = cleanSortedList.get(index);
			// Get the next pair -- to be added to the group
			final Pair<Integer, CardInfo> nextPair = cleanSortedList.get(index+1);
			// Get full aid String so we can determine if the card is double wide
			final String fullAid = currentPair.getSecondObject().getSlatCircuitPackI().getFullAID();// get the aid from the current slot
			// Get full PEC String so we can determine if the card is double wide
			final String firstaid_Pec = currentPair.getSecondObject().getSlatCircuitPackI().getPhysicalPec();// get Physical pec from the current slot

			nextPair.getSecondObject().getSlatCircuitPackI().getPhysicalPec();

			// isDoubleWidth and isOCLDdoublewidth come from two different RulesHelper checks, and
			// the slot test below combines both.
			isDoubleWidth = RulesHelper.isDoublewidth( fullAid, firstaid_Pec);// now apply _100G rules

			final Boolean isOCLDdoublewidth = RulesHelper.is100GOCLD_DoubleWidth(fullAid, firstaid_Pec);// now apply _100G rules
			// isSPcard looks at the next card's AID, not the current one.
			isSPcard = RulesHelper.is_SP_Card(nextPair.getSecondObject().getSlatCircuitPackI().getFullAID());

			// When isOCLDdoublewidth is false, both halves hold and the pair goes on to the type
			// checks whatever the slot gap. When it is true, a card that is also isDoubleWidth
			// needs the next card exactly two slots up; otherwise the next card must be in the
			// next slot or be an SP card. Example: a double-width OCLD in slot 3 passes with its
			// neighbour in slot 5 and fails with it in slot 4.
			if ( (isDoubleWidth || currentPair.getFirstObject().intValue() +1 == nextPair.getFirstObject().intValue() || isSPcard || !isOCLDdoublewidth)
					&& (!isDoubleWidth || currentPair.getFirstObject().intValue() +2 == nextPair.getFirstObject().intValue() || !isOCLDdoublewidth) ) {
				final String aid = extractAid(currentPair);
				final String nextAid = extractAid(nextPair);

				// The 2x10G OTR card gets the same three port groups as in UNPROTECTED, but only
				// when it passed the slot test above. Its neighbour plays no part in those groups.
				if(RulesHelper.is2x10OtrCard(currentPair.getSecondObject().getSlatCircuitPackI())){
					// if the current card is a 2x10G OTR card, add a group per port and a group for both ports
					final GroupI group = new Group(ProvisioningMode.REGEN);
					group.addGroupPair(recreatePairWithNewPort(currentPair, 1), GroupI.CardType.PRIMARY);
					group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.REGEN));
					returnList.add(group);
					final GroupI group2 = new Group(ProvisioningMode.REGEN);
					group2.addGroupPair(recreatePairWithNewPort(currentPair, 3), GroupI.CardType.PRIMARY);
					group2.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.REGEN));
					returnList.add(group2);
					
					final GroupI group3 = new Group(ProvisioningMode.REGEN);
					group3.addGroupPair(recreatePairWithNewPort(currentPair, 1), GroupI.CardType.PRIMARY);
					group3.addGroupPair(recreatePairWithNewPort(currentPair, 3), GroupI.CardType.SECONDARY);
					group3.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.REGEN));
					returnList.add(group3);
					
				} else if(isValidSlot(currentPair.getFirstObject().intValue()) && aid.endsWith("OTSC") && nextAid.endsWith("OTSC")) {

					final GroupI group = new Group(ProvisioningMode.REGEN);
					group.addGroupPair(currentPair, GroupI.CardType.PRIMARY);
					group.addGroupPair(nextPair, GroupI.CardType.SECONDARY);
					group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.REGEN, nextPair.getSecondObject()));
					returnList.add(group);

				} else if(isValid40GPairStartSlot(currentPair.getFirstObject().intValue()) && ((aid.equals("40GOCLD") && nextAid.equals("40GOCLD")) ||
																								(aid.equals("40GOCLD") && nextAid.equals("40GUOCLD")) ||
																								(aid.equals("40GUOCLD") && nextAid.equals("40GOCLD")) ||
																								(aid.equals("40GUOCLD") && nextAid.equals("40GUOCLD")) )) {
					final GroupI group = new Group(ProvisioningMode.REGEN);
					group.addGroupPair(currentPair, GroupI.CardType.PRIMARY);
					group.addGroupPair(nextPair, GroupI.CardType.SECONDARY);// the secondary card has the larger slot
					group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.REGEN, nextPair.getSecondObject()));
					returnList.add(group);

				} else if(isValid40GPairStartSlot(currentPair.getFirstObject().intValue()) && ((aid.equals("40GOCLD") && nextAid.equals("40GOCLD")) ||
						(aid.equals("40GOCLD") && nextAid.equals("40GUOCLD")) ||
						(aid.equals("40GUOCLD") && nextAid.equals("40GOCLD")) ||
						(aid.equals("40GUOCLD") && nextAid.equals("40GUOCLD")) )) {
					final GroupI group = new Group(ProvisioningMode.REGEN);
					group.addGroupPair(currentPair, GroupI.CardType.PRIMARY);
					group.addGroupPair(nextPair, GroupI.CardType.SECONDARY);// the secondary card has the larger slot
					group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.REGEN, nextPair.getSecondObject()));
					returnList.add(group);

				}else if(RulesHelper.is100GOCLD_DoubleWidth(fullAid, firstaid_Pec) ) {
					if(isValid100GSlot(currentPair.getFirstObject().intValue(), aid, ProvisioningMode.REGEN) || isValid100GWL3Slot(currentPair.getFirstObject().intValue(),firstaid_Pec , ProvisioningMode.REGEN)) {
						final Pair<Integer, CardInfo> secondPair = get100GSecondCardInfo(currentPair, cleanSortedList);
						if(secondPair == null) {
							// Do nothing
						} else {
							final String secondAid = secondPair.getSecondObject().getSlatCircuitPackI().getType();
							if(aid.equals("100GOCLD") && secondAid.equals("100GOCLD")) {
								final GroupI group = new Group(ProvisioningMode.REGEN);
								group.addGroupPair(currentPair, GroupI.CardType.PRIMARY);
								group.addGroupPair(secondPair, GroupI.CardType.SECONDARY);// the secondary card has the larger slot
								group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.REGEN, secondPair.getSecondObject()));
								returnList.add(group);
							}
						}
					}
				} else if( isValid100GWL3Slot(currentPair.getFirstObject().intValue(), firstaid_Pec , ProvisioningMode.REGEN) ) {
					final Pair<Integer, CardInfo> secondPair = get100GSecondCardInfo(currentPair, cleanSortedList);
					if(secondPair == null) {
						// Do nothing
					} else {
						final String secondAid = secondPair.getSecondObject().getSlatCircuitPackI().getType();
						if(aid.equals("100GOCLD") && secondAid.equals("100GOCLD")) {
							final GroupI group = new Group(ProvisioningMode.REGEN);
							group.addGroupPair(currentPair, GroupI.CardType.PRIMARY);
							group.addGroupPair(secondPair, GroupI.CardType.SECONDARY);// the secondary card has the larger slot
							group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.REGEN, secondPair.getSecondObject()));
							returnList.add(group);
						}
					}
				}
			}
		}

		// The last card is never the start of a pair in the loop, so a 2x10G OTR card in the final
		// slot is handled here. It gets the same groups as in the loop: one per port and one for both.
		if(cleanSortedList.size() > 0) {
			final Pair<Integer, CardInfo> currentPair = cleanSortedList.get(cleanSortedList.size()-1);

			if(RulesHelper.is2x10OtrCard(currentPair.getSecondObject().getSlatCircuitPackI())) {
				final GroupI group1 = new Group(ProvisioningMode.REGEN);
				group1.addGroupPair(recreatePairWithNewPort(currentPair, 1), GroupI.CardType.PRIMARY);
				group1.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.REGEN));
				returnList.add(group1);
				final GroupI group2 = new Group(ProvisioningMode.REGEN);
				group2.addGroupPair(recreatePairWithNewPort(currentPair, 3), GroupI.CardType.PRIMARY);
				group2.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.REGEN));
				returnList.add(group2);

				final GroupI group = new Group(ProvisioningMode.REGEN);
				group.addGroupPair(recreatePairWithNewPort(currentPair, 1), GroupI.CardType.PRIMARY);
				group.addGroupPair(recreatePairWithNewPort(currentPair, 3), GroupI.CardType.SECONDARY);
				group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.REGEN));
				returnList.add(group);
			}
		}

		return returnList;
	}


	/**
	 * Evaluates if the provided slot is a valid pair start slot for 40G AIDs.
	 * 
	 * @param slot
	 * @return
	 */
	private boolean isValid40GPairStartSlot(final int slot) {
		// The table here lists forbidden start slots, since the helper's answer is negated, and 7-
		// and 2-slot shelves use an empty table. Any other NE type string throws, which ends the
		// whole getGroups call.
		int[] invalidSlotArray = null;

		// Disallow the invalid start slots of the NE type
		if("32-SLOT".equals(main.getNEType())) {
			invalidSlotArray = INVALID_START_PAIR_DD_SLOT_ARRAY_40G;
		} else if("14-SLOT".equals(main.getNEType())) {
			invalidSlotArray = INVALID_START_PAIR_SD_SLOT_ARRAY_40G;
		} else if("7-SLOT".equals(main.getNEType())) {
			invalidSlotArray = new int[0];// Empty array
		} else if("2-SLOT".equals(main.getNEType())) {
			invalidSlotArray = new int[0];// Empty array
		} else {
			throw new IllegalArgumentException("NE is not supported by SLAT");
		}

		return !SlatTrafficWizardUtils.isValidSlot(invalidSlotArray, slot);
	}

	/**
	 * Evaluates if the provided slot is a valid 100G pair start slot. In 
	 * UNPROTECTED mode aid must be one of: 100GMUX, 100GOCLD.
	 * 
	 * @param slot
	 * @param aid
	 * @return
	 */
	private boolean isValid100GSlot(final int slot, final String aid, final ProvisioningMode provMode) {
		// UNPROTECTED picks a table by NE type and aid, for 100GMUX or 100GOCLD only. REGEN picks
		// one table per NE type regardless of aid. Any other mode, aid or NE type leaves the array
		// null and gives false; unlike the 40G checks, nothing throws.
		int[] validStartSlotArray = null;
		
		if(ProvisioningMode.UNPROTECTED.equals(provMode)) {
			if("7-SLOT".equals(main.getNEType())) {
				if("100GMUX".equals(aid)) {
					validStartSlotArray = VALID_COMPACT_START_SLOTS_100GMUX_UNPROTECTED;
				} else if("100GOCLD".equals(aid)) {
					validStartSlotArray = VALID_COMPACT_START_SLOTS_100GOCLD_UNPROTECTED;
				}
			}
	
			if("14-SLOT".equals(main.getNEType())) {
				if("100GMUX".equals(aid)) {
					validStartSlotArray = VALID_SD_START_SLOTS_100GMUX_UNPROTECTED;
				} else if("100GOCLD".equals(aid)) {
					validStartSlotArray = VALID_SD_START_SLOTS_100GOCLD_UNPROTECTED;
				}
			}
	
			if("32-SLOT".equals(main.getNEType())) {
				if("100GMUX".equals(aid)) {
					validStartSlotArray = VALID_DD_START_SLOTS_100GMUX_UNPROTECTED;
				} else if("100GOCLD".equals(aid)) {
					validStartSlotArray = VALID_DD_START_SLOTS_100GOCLD_UNPROTECTED;
				} 
			}
		}

		if(ProvisioningMode.REGEN.equals(provMode)) {
			if("7-SLOT".equals(main.getNEType())) {
				validStartSlotArray = VALID_COMPACT_START_SLOTS_REGEN;
			}

			if("14-SLOT".equals(main.getNEType())) {
				validStartSlotArray = VALID_SD_START_SLOTS_REGEN;
			}

			if("32-SLOT".equals(main.getNEType())) {
				validStartSlotArray = VALID_DD_START_SLOTS_REGEN;
			}
		}
		
		if(validStartSlotArray != null) {
			return SlatTrafficWizardUtils.isValidSlot(validStartSlotArray, slot);

		} else {
			return false;
		}
	}

	/**
	 * Evaluates if the provided slot is a valid start slot for a 100G OCI/OCLD pair.
	 * @param slot
	 * @param aid
	 * @return
	 */
	private boolean isValid100GOTRPairSlot(final int slot, final String aid, final ProvisioningMode provMode) {
		// Only UNPROTECTED has tables here, and only for 100GOCI and 100GOCLD; every other case
		// returns false.
		int[] validStartSlotArray = null;
		
		if(ProvisioningMode.UNPROTECTED.equals(provMode)) {
			if("7-SLOT".equals(main.getNEType())) {
				if("100GOCI".equals(aid)) {
					validStartSlotArray = VALID_COMPACT_START_SLOTS_100GOCI_OTR;
				} else if("100GOCLD".equals(aid)) {
					validStartSlotArray = VALID_COMPACT_START_SLOTS_100GOCLD_OTR;
				}
			}
			if("14-SLOT".equals(main.getNEType())) {
				if("100GOCI".equals(aid)) {
					validStartSlotArray = VALID_SD_START_SLOTS_100GOCI_OTR;
				} else if("100GOCLD".equals(aid)) {
					validStartSlotArray = VALID_SD_START_SLOTS_100GOCLD_OTR;
				}
			}
			if("32-SLOT".equals(main.getNEType())) {
				if("100GOCI".equals(aid)) {
					validStartSlotArray = VALID_DD_START_SLOTS_100GOCI_OTR;
				} else if("100GOCLD".equals(aid)) {
					validStartSlotArray = VALID_DD_START_SLOTS_100GOCLD_OTR;
				}
			}
		}
	
		if(validStartSlotArray != null) {
			// The OCI in the slot must be valid and the slot must be a valid start slot
			return (hundradGOCI_isValid(slot) && SlatTrafficWizardUtils.isValidSlot(validStartSlotArray, slot));
	
		} else {
			return false;
		}
	}

	/**
	 * Returns the Pair<Integer,CardInfo> in the provided list with the same slot as the provided integer arg, or null if not present.
	 * 
	 * @param slot
	 * @param cleanSortedList
	 * @return
	 */
	private Pair<Integer, CardInfo> getPairForSlot(int slot, final List<Pair<Integer, CardInfo>> cleanSortedList) {
		// A linear search by slot value, so list order does not matter. If slots repeat, the first
		// entry with that slot wins.
		for(int index=0; index<cleanSortedList.size(); index++) {
			if(slot == cleanSortedList.get(index).getFirstObject().intValue()) {
				return cleanSortedList.get(index);
			}
		}
		return null;
	}

	/**
	 * Returns the {@code Pair<int,CardInfo>} which represents the secondary card 
	 * of the 100G card currently being processed.
	 * 
	 * @param currentPair
	 * @param cleanSortedList
	 * @return
	 */
	private Pair<Integer, CardInfo> get100GSecondCardInfo(final Pair<Integer, CardInfo> currentPair,
			final List<Pair<Integer, CardInfo>> cleanSortedList) {
		final int currentSlot = currentPair.getFirstObject().intValue();
		final CardInfo currentCard = currentPair.getSecondObject();
		// Determine if the current card is single or double width
		boolean doubleWidth = false;


		// Operator precedence makes this test "AID contains 100GOCLD" OR "(AID contains 100GOCI
		// AND PEC is not NTK529AC)". An OCLD's width is then settled by is100GOCLD_DoubleWidth,
		// while a matching OCI stays double width.
		if(currentCard.getSlatCircuitPackI().getFullAID().contains("100GOCLD") || currentCard.getSlatCircuitPackI().getFullAID().contains("100GOCI") && 
				! currentCard.getSlatCircuitPackI().getPhysicalPec().equals("NTK529AC")) {
			doubleWidth = true;
			if(currentCard.getSlatCircuitPackI().getFullAID().contains("100GOCLD") ) {
				doubleWidth  = RulesHelper.is100GOCLD_DoubleWidth(currentCard.getSlatCircuitPackI().getFullAID(), currentCard.getSlatCircuitPackI().getPhysicalPec());
			}
		}
		// Determine the slot of the next card based on whether
		// the card is single or double width
		int nextSlot = -1;// At least set value
		// Example: a double-width card in slot 3 looks for its partner in slot 5, and a
		// single-width one looks in slot 4. An empty slot gives null.
		if(doubleWidth) {
			nextSlot = currentSlot+2;

		} else {
			nextSlot = currentSlot+1;
		}

		return getPairForSlot(nextSlot, cleanSortedList);
	}

	/**
	 * Determine if the provided slot is an odd slot
	 * 
	 * @param slot
	 * @return
	 */
	private boolean isValidSlot(final int slot) {
		// Java's remainder keeps the sign, so a negative odd slot gives -1 and is rejected, and
		// slot 0 is rejected too.
		return slot%2 == 1;
	}

	/**
	 * Returns list of GroupI based on PROTECTED provisioning rules
	 * 
	 * @param cardList
	 * @return
	 */
	private List<GroupI> getProtectedGroups(final List<Pair<Integer, CardInfo>> cardList) {
		final List<GroupI> returnList = new ArrayList<GroupI>();
		if(cardList == null) {
			return returnList;
		}

		final List<Pair<Integer, CardInfo>> cleanSortedList = SlatTrafficWizardUtils.cleanListOfNulls(cardList, true);

		// Sort list by slot
		Collections.sort(cleanSortedList, comparator);

		// As in REGEN, the last entry never starts a pair in the loop and is checked after it.
		for (int index=0; index<cleanSortedList.size()-1; index++) {

			boolean isDoubleWidth = false;

			// Get the current pair with aid
			final Pair<Integer, CardInfo> currentPair = cleanSortedList.get(index);
			// Get the next pair -- to be added to the group
			final Pair<Integer, CardInfo> nextPair = cleanSortedList.get(index+1);
			// Get full aid String so we can determine if the card is double wide
			final String fullAid = currentPair.getSecondObject().getSlatCircuitPackI().getFullAID();
			// Get full PEC String so we can determine if the card is double wide
			final String pec = currentPair.getSecondObject().getSlatCircuitPackI().getPhysicalPec();

			// Determine if the current card is single or double width
			isDoubleWidth = RulesHelper.isDoublewidth(fullAid, pec);
			// A card counts as double width only if both RulesHelper checks agree, so here only
			// double-width OCLDs need a two-slot gap.
			if(isDoubleWidth) {
				isDoubleWidth = RulesHelper.is100GOCLD_DoubleWidth(fullAid, pec);
			}

			// Pairs whose slot gap does not fit the card width are skipped before any type check.
			// Example: a single-width card in slot 3 needs its neighbour in slot 4.
			if((!isDoubleWidth && (currentPair.getFirstObject().intValue() +1 != nextPair.getFirstObject().intValue())) ||
					(isDoubleWidth && (currentPair.getFirstObject().intValue() +2 != nextPair.getFirstObject().intValue()))) {
				// then slots are not sequential for the card width, so go on to next pair

			} else {
				final String aid = extractAid(currentPair);
				final String nextAid = extractAid(nextPair);

				// In PROTECTED, a 2x10G OTR card forms a single group with port 1 as PRIMARY and
				// port 3 as SECONDARY. It only does so when its neighbour passed the gap test just
				// above.
				if(cleanSortedList.size() > 0 && RulesHelper.is2x10OtrCard(currentPair.getSecondObject().getSlatCircuitPackI())) {

					final GroupI group = new Group(ProvisioningMode.PROTECTED);
					group.addGroupPair(recreatePairWithNewPort(currentPair, 1), GroupI.CardType.PRIMARY);
					group.addGroupPair(recreatePairWithNewPort(currentPair, 3), GroupI.CardType.SECONDARY);
					group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.PROTECTED));
					returnList.add(group);					
				}

				// The third card is taken by list position, not by slot, so only the first two
				// cards are checked for adjacency.
				if(index + 2 < cleanSortedList.size()){
					final Pair<Integer, CardInfo> thirdPair = cleanSortedList.get(index + 2 );
					final String thirdAid = extractAid(thirdPair);

					// if card is OCLD + OCI/MUX/UMUX + the same OCLD, create group of three
					if(isValid40GProtectionStartSlot(currentPair.getFirstObject().intValue(), aid) &&
							(aid.equals("40GOCLD") || aid.equals("40GUOCLD")) &&
							(nextAid.equals("40GOCI") || nextAid.equals("40GMUX") || nextAid.equals("40GUMUX")) &&
							aid.equals(thirdAid)) {
						final GroupI group = new Group(ProvisioningMode.PROTECTED);
						group.addGroupPair(currentPair, GroupI.CardType.PRIMARY);
						group.addGroupPair(nextPair, GroupI.CardType.SECONDARY);
						group.addGroupPair(thirdPair, GroupI.CardType.OTHER);
						group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.PROTECTED, nextPair.getSecondObject()));
						returnList.add(group);
					}

				}
			}
		}

		// The last card never entered the loop as a start, so a 2x10G OTR card there gets its
		// group here without any neighbour test.
		if(cleanSortedList.size() > 0) {
			final Pair<Integer, CardInfo> currentPair = cleanSortedList.get(cleanSortedList.size()-1);

			if(RulesHelper.is2x10OtrCard(currentPair.getSecondObject().getSlatCircuitPackI())) {
				final GroupI group = new Group(ProvisioningMode.PROTECTED);
				group.addGroupPair(recreatePairWithNewPort(currentPair, 1), GroupI.CardType.PRIMARY);
				group.addGroupPair(recreatePairWithNewPort(currentPair, 3), GroupI.CardType.SECONDARY);
				group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.PROTECTED));
				returnList.add(group);
			}
		}

		return returnList;
	}

	/**
	 * Returns list of GroupI based on TPT provisioning rules
	 * 
	 * @param cardList
	 * @return
	 */
	private List<GroupI> getTptGroups(final List<Pair<Integer, CardInfo>> cardList) {
		final List<GroupI> returnList = new ArrayList<GroupI>();
		if(cardList == null) {
			return returnList;
		}

		final List<Pair<Integer, CardInfo>> cleanSortedList = SlatTrafficWizardUtils.cleanListOfNulls(cardList, true);

		// Sort list by slot
		Collections.sort(cleanSortedList, comparator);

		for (int index=0; index<cleanSortedList.size()-1; index++) {
			// Get the current pair with aid
			final Pair<Integer, CardInfo> currentPair = cleanSortedList.get(index);
			// Get the next pair -- to be added to the group
			final Pair<Integer, CardInfo> nextPair = cleanSortedList.get(index+1);

			// Every TPT group needs its first two entries in consecutive slots. The third and
			// fourth cards of a four-card group are taken by position only.
			if(currentPair.getFirstObject().intValue() +1 == nextPair.getFirstObject().intValue()) {

				final String aid = extractAid(currentPair);
				final String nextAid = extractAid(nextPair);

				// Three groups: port 1 of both cards, port 3 of both cards, and both whole cards.
				// The start must be an odd slot, and both types must begin with OTSC.
				if(RulesHelper.is2x10OtrCard(currentPair.getSecondObject().getSlatCircuitPackI()) && isValidSlot(currentPair.getFirstObject().intValue()) &&
						aid.startsWith("OTSC") && nextAid.startsWith("OTSC")) {

					final GroupI group = new Group(ProvisioningMode.TPT);// port 1 of both cards
					group.addGroupPair(recreatePairWithNewPort(currentPair, 1), GroupI.CardType.PRIMARY);
					group.addGroupPair(recreatePairWithNewPort(nextPair, 1), GroupI.CardType.SECONDARY);
					group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.TPT, nextPair.getSecondObject()));
					returnList.add(group);

					final GroupI group2 = new Group(ProvisioningMode.TPT);// port 3 of both cards
					group2.addGroupPair(recreatePairWithNewPort(currentPair, 3), GroupI.CardType.PRIMARY);
					group2.addGroupPair(recreatePairWithNewPort(nextPair, 3), GroupI.CardType.SECONDARY);
					group2.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.TPT, nextPair.getSecondObject()));
					returnList.add(group2);

					final GroupI group3 = new Group(ProvisioningMode.TPT);// both cards as a whole
					group3.addGroupPair(currentPair, GroupI.CardType.PRIMARY);
					group3.addGroupPair(nextPair, GroupI.CardType.SECONDARY);
					group3.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.TPT, nextPair.getSecondObject()));
					returnList.add(group3);

				} else if(isValidSlot(currentPair.getFirstObject().intValue()) && aid.startsWith("10GOTSC") && nextAid.startsWith("10GOTSC")) {

					final GroupI group = new Group(ProvisioningMode.TPT);
					group.addGroupPair(currentPair, GroupI.CardType.PRIMARY);
					group.addGroupPair(nextPair, GroupI.CardType.SECONDARY);
					group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.TPT, nextPair.getSecondObject()));
					returnList.add(group);

				} else if(isValidSlot(currentPair.getFirstObject().intValue()) && ((aid.startsWith("10GELWT") && nextAid.startsWith("10GELWT")) ||
						(aid.startsWith("10GWT") && nextAid.startsWith("10GWT")) ||
						(aid.startsWith("10GOTNWT") && nextAid.startsWith("10GOTNWT"))) ) {

					final GroupI group = new Group(ProvisioningMode.TPT);
					group.addGroupPair(currentPair, GroupI.CardType.PRIMARY);
					group.addGroupPair(nextPair, GroupI.CardType.SECONDARY);
					group.setAction(getAction(currentPair.getSecondObject(), ProvisioningMode.TPT, nextPair.getSecondObject()));
					returnList.add(group);

				} else if(index + 3 < cleanSortedList.size() && aid.equals("40GMUX") && nextAid.equals("40GOCLD")){

					final Pair<Integer, CardInfo> thirdPair = cleanSortedList.get(index + 2);
					final String thirdAid = extractAid(thirdPair);
					final Pair<Integer, CardInfo> fourthPair = cleanSortedList.get(index + 3);
					final String fourthAid = extractAid(fourthPair);

					// 40G MUX + OCLD + MUX + OCLD
					if(isValid40GPTPTStartSlot(currentPair.getFirstObject().intValue(), aid) &&
							(aid.equals("40GMUX") && nextAid.equals("40GOCLD"))) {

						if(thirdAid.equals("40GMUX") && fourthAid.equals("40GOCLD")){

							// The OCLD is PRIMARY and the lower MUX is SECONDARY, while the second
							// MUX and OCLD go in as OTHER. getAction is keyed on the OCLD with the
							// MUX as partner, which in TPT returns a FortyG_Motr_PTPT_Action.
							final GroupI group = new Group(ProvisioningMode.TPT);
							group.addGroupPair(currentPair, GroupI.CardType.SECONDARY);
							group.addGroupPair(nextPair, GroupI.CardType.PRIMARY);
							group.addGroupPair(thirdPair, GroupI.CardType.OTHER);
							group.addGroupPair(fourthPair, GroupI.CardType.OTHER);
							group.setAction(getAction(nextPair.getSecondObject(), ProvisioningMode.TPT, currentPair.getSecondObject()));
							returnList.add(group);
						}
					}
				} else if(index + 3 < cleanSortedList.size() && aid.equals("100GMUX") && nextAid.equals("100GOCLD")){
					final Pair<Integer, CardInfo> thirdPair = cleanSortedList.get(index + 2);
					final String thirdAid = extractAid(thirdPair);
					final Pair<Integer, CardInfo> fourthPair = cleanSortedList.get(index + 3);
					final String fourthAid = extractAid(fourthPair);

					// 100G MUX + OCLD + MUX + OCLD
					if(isValid100GPTPTStartSlot(currentPair.getFirstObject().intValue(), aid) 
							&& (aid.equals("100GMUX") && nextAid.equals("100GOCLD")) 
							&& thirdAid.equals("100GMUX") && fourthAid.equals("100GOCLD")){

						// Same layout for 100G, and getAction(OCLD, TPT, MUX) returns a
						// OneHundredG_PTPT_Action. Example: a 100GMUX, 100GOCLD, 100GMUX and
						// 100GOCLD in slots 3 to 6, with 3 a valid start, give one four-card
						// group.
						final GroupI group = new Group(ProvisioningMode.TPT);
						group.addGroupPair(currentPair, GroupI.CardType.SECONDARY);// MUX
						group.addGroupPair(nextPair, GroupI.CardType.PRIMARY);// OCLD
						group.addGroupPair(thirdPair, GroupI.CardType.OTHER);// MUX
						group.addGroupPair(fourthPair, GroupI.CardType.OTHER);// OCLD
						group.setAction(getAction(nextPair.getSecondObject(), ProvisioningMode.TPT, currentPair.getSecondObject()));
						returnList.add(group);						
					}
				}
			}
		}

		return returnList;
	}

	/**
	 * Evaluates if the provided slot is a valid start slot for 40G AIDs 
	 * in PROTECTED mode, depending on the NE type.
	 * 
	 * @param slot
	 * @param aid
	 * @return
	 */
	private boolean isValid40GProtectionStartSlot(final int slot, final String aid) {
		// The table depends on the NE type and on whether the start card is a 40GUOCLD. A 2-slot
		// shelf never qualifies, and an unknown NE type throws.
		int[] validSlots = null;

		if("32-SLOT".equals(main.getNEType())) {
			if(aid.equals("40GUOCLD")) {
				validSlots = VALID_PROTECTION_DD_SLOT_ARRAY_40GUOCLD;
			} else {
				validSlots = VALID_PROTECTION_DD_SLOT_ARRAY;		
			}
		} else if("14-SLOT".equals(main.getNEType())) {
			if(aid.equals("40GUOCLD")) {
				validSlots = VALID_PROTECTION_SD_SLOT_ARRAY_40GUOCLD;
			} else {
				validSlots = VALID_PROTECTION_SD_SLOT_ARRAY;
			}
		} else if("7-SLOT".equals(main.getNEType())) {
			if(aid.equals("40GUOCLD")) {
				validSlots = VALID_PROTECTION_COMPACT_SLOT_ARRAY_40GUOCLD;
			} else {
				validSlots = VALID_PROTECTION_COMPACT_SLOT_ARRAY;
			}
		} else if("2-SLOT".equals(main.getNEType())) {
			return false;// Protection mode is not valid in a 2-slot shelf
		} else {
			throw new IllegalArgumentException("NE is not supported by SLAT");
		}

		return SlatTrafficWizardUtils.isValidSlot(validSlots, slot);
	}

	/**
	 * Checks if the slot is a valid pair start slot for 40G OCLD/UOCLD
	 * and 40GXCIF AIDs.
	 * @param slot
	 * @param aid
	 * @return
	 */
	private boolean isValidXCIFULHPairStartSlot(final int slot, final String aid) {
		// Tables are keyed on the NE type and the start card's aid: 40GUOCLD, 40GXCIF, or any
		// other aid, which selects the OCLD table.
		int[] validSlots = null;

		if("32-SLOT".equals(main.getNEType())) {
			if(aid.equals("40GUOCLD")) {
				validSlots = VALID_XCIFULH_DD_SLOT_ARRAY_40GUOCLD;
			} else if (aid.equals("40GXCIF")) {
				validSlots = VALID_XCIFULH_DD_SLOT_ARRAY_40GXCIF;
			} else {
				validSlots = VALID_XCIFULH_DD_SLOT_ARRAY_40GOCLD;
			}
		} else if("14-SLOT".equals(main.getNEType())) {
			if(aid.equals("40GUOCLD")) {
				validSlots = VALID_XCIFULH_SD_SLOT_ARRAY_40GUOCLD;
			} else if (aid.equals("40GXCIF")) {
				validSlots = VALID_XCIFULH_SD_SLOT_ARRAY_40GXCIF;
			} else {
				validSlots = VALID_XCIFULH_SD_SLOT_ARRAY_40GOCLD;
			}
		} else if("7-SLOT".equals(main.getNEType())) {
			// 7- and 2-slot shelves get empty tables, while an unknown NE type throws.
			validSlots = new int[0];// Empty array
		} else if("2-SLOT".equals(main.getNEType())) {
			validSlots = new int[0];// Empty array
		} else {
			throw new IllegalArgumentException("NE is not supported by SLAT");
		}

		return SlatTrafficWizardUtils.isValidSlot(validSlots, slot);
	}

	/**
	 * Checks if the slot is a valid TPT start slot for 100G AIDs:
	 * 100GMUX and 100GOCLD.
	 * 
	 * @param slot
	 * @param aid
	 * @return
	 */
	private boolean isValid100GPTPTStartSlot(final int slot, final String aid) {
		// Any aid other than 100GMUX selects the OCLD table. A 2-slot shelf returns false, and an
		// unknown NE type throws.
		int[] validSlots = null;

		if("32-SLOT".equals(main.getNEType())) {
			if(aid.equals("100GMUX")) {
				validSlots = VALID_DD_START_SLOTS_100GMUX_PTPT;
			} else {
				validSlots = VALID_DD_START_SLOTS_100GOCLD_PTPT;
			}
		} else if("14-SLOT".equals(main.getNEType())) {
			if(aid.equals("100GMUX")) {
				validSlots = VALID_SD_START_SLOTS_100GMUX_PTPT;
			} else {
				validSlots = VALID_SD_START_SLOTS_100GOCLD_PTPT;
			}
		} else if("7-SLOT".equals(main.getNEType())) {
			if(aid.equals("100GMUX")) {
				validSlots = VALID_COMPACT_START_SLOTS_100GMUX_PTPT;
			} else {
				validSlots = VALID_COMPACT_START_SLOTS_100GOCLD_PTPT;
			}
		} else if("2-SLOT".equals(main.getNEType())) {
			return false;// Not valid in a 2-slot shelf
		} else {
			throw new IllegalArgumentException("NE is not supported by SLAT");
		}

		return SlatTrafficWizardUtils.isValidSlot(validSlots, slot);
	}

	/**
	 * Evaluates if the provided slot is a valid start slot for 40G AIDs 
	 * in TPT mode, depending on the NE type.
	 * 
	 * @param slot
	 * @param aid
	 * @return
	 */
	private boolean isValid40GPTPTStartSlot(final int slot, final String aid) {
		// Any aid other than 40GMUX selects the OCLD table. A 2-slot shelf returns false, and an
		// unknown NE type throws.
		int[] validSlots = null;

		if("32-SLOT".equals(main.getNEType())) {
			if(aid.equals("40GMUX")) {
				validSlots = VALID_DD_START_SLOTS_40GMUX_PTPT;
			} else {
				validSlots = VALID_DD_START_SLOTS_40GOCLD_PTPT;		
			}		
		} else if("14-SLOT".equals(main.getNEType())) {
			if(aid.equals("40GMUX")) {
				validSlots = VALID_SD_START_SLOTS_40GMUX_PTPT;
			} else {
				validSlots = VALID_SD_START_SLOTS_40GOCLD_PTPT;
			}
		} else if("7-SLOT".equals(main.getNEType())) {
			if(aid.equals("40GMUX")) {
				validSlots = VALID_COMPACT_START_SLOTS_40GMUX_PTPT;
			} else {
				validSlots = VALID_COMPACT_START_SLOTS_40GOCLD_PTPT;
			}

		} else if("2-SLOT".equals(main.getNEType())) {
			return false;// Not valid in a 2-slot shelf
		} else {
			throw new IllegalArgumentException("NE is not supported by SLAT");
		}

		return SlatTrafficWizardUtils.isValidSlot(validSlots, slot);
	}

	/**
	 * Returns the extracted AID String if non-null, or ""
	 * 
	 * @param pair
	 * @return
	 */
	private String extractAid(final Pair<Integer, CardInfo> pair) {
		// Returning an empty string lets callers use equals, startsWith or endsWith without null
		// checks; such a card simply matches no rule.
		if(pair == null || pair.getSecondObject() == null || pair.getSecondObject().getSlatCircuitPackI() == null) {
			return "";
		} else {
			return pair.getSecondObject().getSlatCircuitPackI().getType();
		}
	}

	/**
	 * A {@code Comparator} which sorts {@code Pair<Integer, CardInfo>} objects 
	 * ascending by slot number.
	 */
	private Comparator<Pair<Integer, CardInfo>> comparator = new Comparator<Pair<Integer, CardInfo>>() {
		@Override
		public int compare(final Pair<Integer, CardInfo> o1, final Pair<Integer, CardInfo> o2) {
			// Entries with a null pair or a missing or non-positive slot sort after all valid
			// ones, so the builders meet the valid slots first, in ascending order.
			if(!isValid(o1)) {
				return 1;

			} else if(!isValid(o2)) {
				return -1;

			} else {
				// Subtraction gives the order. Example: slots 5 and 3 give 2, so slot 3 comes
				// first.
				return (o1.getFirstObject().intValue() - o2.getFirstObject().intValue());
			}
		}

		private boolean isValid(final Pair<Integer, CardInfo> o1) {
			if(o1 == null) {
				return false;

			} else {
				final Integer slot = o1.getFirstObject();
				return slot != null && slot.intValue() > 0;
			}
		}
	};

	/**
	 * Evaluates if the provided slot is a valid 100G WL3 start slot for the card PEC.
	 * @param slot
	 * @param card_pec
	 * @param provMode
	 * @return
	 */
	private boolean isValid100GWL3Slot(final int slot, final String card_pec, final ProvisioningMode provMode) {
		// The table is chosen by exact PEC, per NE type and mode. In UNPROTECTED, the three OCI
		// PECs only get a table if the NE shows a PCFP pluggable and an OTM4 in this slot, and
		// checking that sends TL1 retrievals. In REGEN, the NTK539TA to TE family is matched by
		// substring.
		int[] validStartSlotArray = null;
		
		if(ProvisioningMode.UNPROTECTED.equals(provMode)) {
	
			if("7-SLOT".equals(main.getNEType())) {
				if( ( "NTK539UH".equals(card_pec) ||  "NTK539UB".equals(card_pec )||  "NTK539UC".equals(card_pec )|| "NTK539UD".equals(card_pec )||"NTK539UE".equals(card_pec ) || "NTK539WB".equals(card_pec)
						||"NTK539WC".equals(card_pec) |   "NTK539WD".equals(card_pec ) || "NTK539UX".equals(card_pec ) || "NTK539UA".equals(card_pec)) || "NTK539WH".equals(card_pec) ) {
					
						validStartSlotArray = VALID_COMPACT_START_SLOTS_100GOCLD_WL3_UNPROTECTED;
					}
				
				if("NTK529BA".equals(card_pec) || "NTK529BB".equals(card_pec)) {
					
					validStartSlotArray = VALID_COMPACT_START_SLOTS_100GMUX_UNPROTECTED_WL3;
				}
				if( ("NTK529AA".equals(card_pec)  || "NTK529AB".equals(card_pec) || "NTK529AC".equals(card_pec)) && ishundradGOCI_hasXFP(slot)) {
					
							validStartSlotArray = VALID_COMPACT_START_SLOTS_100GOCI_UNPROTECTED_WL3;
				}
			}
			
			
			if("14-SLOT".equals(main.getNEType())) {
				if( ( "NTK539UH".equals(card_pec) ||  "NTK539UB".equals(card_pec )||  "NTK539UC".equals(card_pec )|| "NTK539UD".equals(card_pec )||"NTK539UE".equals(card_pec ) || "NTK539WB".equals(card_pec)
						||"NTK539WC".equals(card_pec) |   "NTK539WD".equals(card_pec ) || "NTK539UX".equals(card_pec ) || "NTK539UA".equals(card_pec)) || "NTK539WH".equals(card_pec)) {
						validStartSlotArray = VALID_SD_START_SLOTS_100GOCLD_WL3_UNPROTECTED;}
					
				if("NTK529BA".equals(card_pec) || "NTK529BB".equals(card_pec)) {
						validStartSlotArray = VALID_SD_START_SLOTS_100GMUX_UNPROTECTED_WL3;}
				if( ("NTK529AA".equals(card_pec)  || "NTK529AB".equals(card_pec) || "NTK529AC".equals(card_pec)) && ishundradGOCI_hasXFP(slot) ) {
						validStartSlotArray = VALID_SD_START_SLOTS_100GOCI_UNPROTECTED_WL3;}
				}
			
			if("32-SLOT".equals(main.getNEType())) {
					if(( "NTK539UH".equals(card_pec) ||  "NTK539UB".equals(card_pec )||  "NTK539UC".equals(card_pec )|| "NTK539UD".equals(card_pec )||"NTK539UE".equals(card_pec ) 
							|| "NTK539WB".equals(card_pec) |"NTK539WC".equals(card_pec) |   "NTK539WD".equals(card_pec ) || "NTK539UX".equals(card_pec ) 
							|| "NTK539UA".equals(card_pec)) || "NTK539WH".equals(card_pec)) {
						validStartSlotArray = VALID_DD_START_SLOTS_100GOCLD_WL3_UNPROTECTED;}
					
					if("NTK529BA".equals(card_pec) || "NTK529BB".equals(card_pec)) {
						validStartSlotArray = VALID_DD_START_SLOTS_100GMUX_UNPROTECTED_WL3;}
					if( ("NTK529AA".equals(card_pec)  || "NTK529AB".equals(card_pec) || "NTK529AC".equals(card_pec)) && ishundradGOCI_hasXFP(slot) ) {
						validStartSlotArray = VALID_DD_START_SLOTS_100GOCI_UNPROTECTED_WL3;
					}
				}
		}
		
		if(ProvisioningMode.REGEN.equals(provMode)) {
			
			if("7-SLOT".equals(main.getNEType())) {
					if( ( "NTK539UH".equals(card_pec) ||  "NTK539UB".equals(card_pec) ||  "NTK539UC".equals(card_pec) || "NTK539UD".equals(card_pec) ||"NTK539UE".equals(card_pec) 
							|| "NTK539WB".equals(card_pec) |"NTK539WC".equals(card_pec) |   "NTK539WD".equals(card_pec ) || "NTK539UX".equals(card_pec ) || "NTK539UA".equals(card_pec)) || "NTK539WH".equals(card_pec)) {
						validStartSlotArray = VALID_COMPACT_START_SLOTS_100GWL3_REGEN; // WL3 OCLD cards, Compact
						
					} else if(card_pec.contains("NTK539TA") || card_pec.contains("NTK539TB")|| card_pec.contains("NTK539TC")|card_pec.contains("NTK539TD")|card_pec.contains("NTK539TE")) {
							validStartSlotArray = VALID_COMPACT_START_SLOTS_100GWL3_REGEN_OCLD;  // 100G OCLD cards, Compact
						}
				}
			
			if("14-SLOT".equals(main.getNEType())) {
					if( ( "NTK539UH".equals(card_pec) ||  "NTK539UB".equals(card_pec) ||  "NTK539UC".equals(card_pec) || "NTK539UD".equals(card_pec) ||"NTK539UE".equals(card_pec) 
							||  "NTK539WB".equals(card_pec)    | "NTK539WC".equals(card_pec) |   "NTK539WD".equals(card_pec ) || "NTK539UX".equals(card_pec ) || "NTK539UA".equals(card_pec))  || "NTK539WH".equals(card_pec)) {
						validStartSlotArray = VALID_SD_START_SLOTS_100GWL3_REGEN; // WL3 OCLD cards, SD
					} else 	if(card_pec.contains("NTK539TA") || card_pec.contains("NTK539TB")|| card_pec.contains("NTK539TC")|card_pec.contains("NTK539TD")|card_pec.contains("NTK539TE")) {
						validStartSlotArray = VALID_SD_START_SLOTS_100GWL3_REGEN_OCLD; // 100G OCLD cards, SD
					}
			}
			
			if("32-SLOT".equals(main.getNEType())) {
					if( ( "NTK539UH".equals(card_pec) ||  "NTK539UB".equals(card_pec) ||  "NTK539UC".equals(card_pec) || "NTK539UD".equals(card_pec) ||"NTK539UE".equals(card_pec) 
							|| "NTK539WB".equals(card_pec) |"NTK539WC".equals(card_pec) |   "NTK539WD".equals(card_pec ) || "NTK539UX".equals(card_pec ) || "NTK539UA".equals(card_pec) ) || "NTK539WH".equals(card_pec) ) {
						validStartSlotArray = VALID_DD_START_SLOTS_100GWL3_REGEN; // WL3 OCLD cards, DD
					} else 	if(card_pec.contains("NTK539TA") || card_pec.contains("NTK539TB")|| card_pec.contains("NTK539TC")|card_pec.contains("NTK539TD")|card_pec.contains("NTK539TE")) {
						validStartSlotArray = VALID_DD_START_SLOTS_100GWL3_REGEN_OCLD;// 100G OCLD cards, DD
					}
				}
		}
		
		if(validStartSlotArray != null) {
			return SlatTrafficWizardUtils.isValidSlot(validStartSlotArray, slot);
		} else {
			return false;
		}
	}

	/**
	 * Evaluates if the provided slot is a valid 100G start slot for the card PEC.
	 * @param slot
	 * @param card_pec
	 * @param provMode
	 * @return
	 */
	private boolean isValid100GSlot_pec(final int slot, final String card_pec, final ProvisioningMode provMode) {
		// Only UNPROTECTED has tables. The 14-slot shelf adds separate tables for NTK529BZ and
		// NTK539TZ; 7- and 32-slot shelves do not list those PECs, so they give false there.
		int[] validStartSlotArray = null;
		
		if(ProvisioningMode.UNPROTECTED.equals(provMode)) {
	
			if("7-SLOT".equals(main.getNEType())) {
					if("NTK529BA".equals(card_pec) || "NTK529BB".equals(card_pec)) {
						validStartSlotArray = VALID_COMPACT_START_SLOTS_100GMUX_UNPROTECTED;
					} else if(card_pec.contains("NTK539TA") || card_pec.contains("NTK539TB")|| card_pec.contains("NTK539TC")|card_pec.contains("NTK539TD")|card_pec.contains("NTK539TE")) {
						
						validStartSlotArray = VALID_COMPACT_START_SLOTS_100GOCLD_UNPROTECTED;
					}
				}
			
			if("14-SLOT".equals(main.getNEType())) {
				if("NTK529BA".equals(card_pec) || "NTK529BB".equals(card_pec)) {
					
						validStartSlotArray = VALID_SD_START_SLOTS_100GMUX_UNPROTECTED;
				}
				else if(card_pec.contains("NTK539TA") || card_pec.contains("NTK539TB")|| card_pec.contains("NTK539TC")|card_pec.contains("NTK539TD")|card_pec.contains("NTK539TE")) {
						validStartSlotArray = VALID_SD_START_SLOTS_100GOCLD_10x10GMUX_UNPROTECTED;
				} 
				else if("NTK529BZ".equals(card_pec)) {
						validStartSlotArray = VALID_SD_START_SLOTS_100GMUX_BZ_UNPROTECTED;
				} 
				else if(card_pec.contains("NTK539TZ") ){
						validStartSlotArray = VALID_SD_START_SLOTS_100GOCLD_TZ_UNPROTECTED;
				} 
			}
			
			if("32-SLOT".equals(main.getNEType())) {
					if("NTK529BA".equals(card_pec) || "NTK529BB".equals(card_pec)) {
						validStartSlotArray = VALID_DD_START_SLOTS_100GMUX_UNPROTECTED;
					} else if(card_pec.contains("NTK539TA") || card_pec.contains("NTK539TB")|| card_pec.contains("NTK539TC")|card_pec.contains("NTK539TD")|card_pec.contains("NTK539TE")) {
						validStartSlotArray = VALID_DD_START_SLOTS_100GOCLD_UNPROTECTED;
					} 
			}
		}
		
		if(validStartSlotArray != null) {
			return SlatTrafficWizardUtils.isValidSlot(validStartSlotArray, slot);
	
		} else {
			return false;
		}
	}

	/**
	 * Checks on the NE that the 100G OCI in the slot has a PCFP pluggable, 
	 * is followed by a 100G OCLD and has a matching OTM.
	 * @param slot
	 * @return
	 */
	private boolean hundradGOCI_isValid(final int slot) {

		// Refreshes EQPT and OTM4 data for shelfNumber through start(), then scans the EQPT rows.
		// The result depends on row order: it expects the PCFP and the 100GOCLD on the two rows
		// right after the OCI.
		boolean valid = false;


		cmd_RTRV_EQPT = new RTRV_EQPT();
		eqptManager = new OtmEquipmentManager(cmd_RTRV_EQPT);
		// start() replaces cmd_RTRV_EQPT with the command it actually sends, so the loop below
		// reads that command's payload.
		start();

		// search for 100GOCI
		for(int rowIndex=0; rowIndex<cmd_RTRV_EQPT.getPayloadLineCount(); rowIndex++) {
			final String fullAidString = getStringSafely(cmd_RTRV_EQPT.get_EQPT(rowIndex));
			if(fullAidString.startsWith("100GOCI")) {
				// Construct AidHelper to extract the slot
				final AidHelperI ociHelper = AidHelperFactory.createAidHelper(fullAidString);
				// Example: if row 7 is a 100GOCI in this slot, row 8 must start with PCFP and row
				// 9 with 100GOCLD, and some RTRV-OTM row must parse to the same slot. Otherwise
				// the scan goes on to later rows and ends with false.
				if(ociHelper.getSlot() == slot) {

					// Match found, now verify that the next row contains 'PCFP'
					final String pluggable = getStringSafely(cmd_RTRV_EQPT.get_EQPT(rowIndex+1));
					if(pluggable.startsWith("PCFP")) {
						
						// The pluggable is a PCFP
						// Now ensure the subsequent card is 100GOCLD
						final String hundradGOCLD = getStringSafely(cmd_RTRV_EQPT.get_EQPT(rowIndex+2));
						if(hundradGOCLD.startsWith("100GOCLD")) {
							// Then 100GOCLD found
							// Search the OTM rows for one in the slot of the OCI card
							for(int otmIndex=0; otmIndex<cmd_RTRV_OTM.getPayloadLineCount(); otmIndex++) {
								final String otmAidString = getStringSafely(cmd_RTRV_OTM.get_aid(otmIndex));
								final AidHelperI otmHelper = AidHelperFactory.createAidHelper(otmAidString);

								// Any OTM row in the OCI's slot is enough; its port is not
								// compared.
								if(otmHelper.getSlot() == ociHelper.getSlot()) {
									// Matching OTM row and OCI card found
									return true;
								}
							}
						}
					}  
				}
			}
		}


		return valid;
	}

	/**
	 * Checks on the NE that the 100G OCI in the slot has a PCFP pluggable 
	 * and a matching OTM.
	 * @param slot
	 * @return
	 */
	private boolean ishundradGOCI_hasXFP(final int slot) {

		// The same scan as hundradGOCI_isValid without the 100GOCLD row test. It is called from
		// the WL3 checks and the standalone 100G branches, and each call sends both retrievals
		// again.
		boolean valid = false;

		cmd_RTRV_EQPT = new RTRV_EQPT();
		eqptManager = new OtmEquipmentManager(cmd_RTRV_EQPT);
		start();

		// search for 100GOCI
		for(int rowIndex=0; rowIndex<cmd_RTRV_EQPT.getPayloadLineCount(); rowIndex++) {
			final String fullAidString = getStringSafely(cmd_RTRV_EQPT.get_EQPT(rowIndex));
			if(fullAidString.startsWith("100GOCI")) {
				// Construct AidHelper to extract the slot
				final AidHelperI ociHelper = AidHelperFactory.createAidHelper(fullAidString);

				// Match found, now verify that the next row contains 'PCFP'
				if(ociHelper.getSlot() == slot) {
					final String pluggable = getStringSafely(cmd_RTRV_EQPT.get_EQPT(rowIndex+1));
					if(pluggable.startsWith("PCFP")) {

						// The pluggable is a PCFP
						// Search the OTM rows for one in the slot of the OCI card
						for(int otmIndex=0; otmIndex<cmd_RTRV_OTM.getPayloadLineCount(); otmIndex++) {
							final String otmAidString = getStringSafely(cmd_RTRV_OTM.get_aid(otmIndex));
							final AidHelperI otmHelper = AidHelperFactory.createAidHelper(otmAidString);
							if(otmHelper.getSlot() == ociHelper.getSlot()) {

								return true;
							}
						}
					}
				}
			}
		}

		return valid;
	}

	/**
	 * Returns the String form of the object, or null.
	 *  
	 * @param initObject
	 * @return
	 */
	protected String getStringSafely(final Object initObject) {
		// A null input stays null, and anything else gives its toString().
		if(initObject != null) {
			return initObject.toString();

		} else {
			return null;
		}
	}

	/**
	 * Sends an RTRV-EQPT command for the current shelf to the NE.
	 * 
	 * @return true if successful, false otherwise
	 */
	protected boolean send_RTRV_EQPT() {
		// A new command on each call, aimed at all equipment on shelfNumber. Example: shelf 2
		// gives SHELF-2-ALL.
		cmd_RTRV_EQPT = new RTRV_EQPT();
		cmd_RTRV_EQPT.sendData[1] = "SHELF-"+ shelfNumber +"-ALL";// refresh the affected shelf
		
		_lastMessage = cmd_RTRV_EQPT;

		// A null reply counts as a send failure and a DENY status, in any letter case, counts as a
		// refusal. Both clear refreshPassed.
		if (_tl1Session.sendTL1Command(cmd_RTRV_EQPT) == null) {
			System.out.println("error sending RTRV_EQPT");
			refreshPassed = false;

		} else if (cmd_RTRV_EQPT.getLastStatus().equalsIgnoreCase("DENY")) {
			// Command was denied
			refreshPassed = false;
		}

		// Returns the shared flag, so an earlier failure makes this return false even when this
		// send worked.
		return refreshPassed;
	}

	/**
	 * Sends an RTRV-OTM command for the OTM4 facilities of the current shelf to the NE.
	 * @return true if successful, false otherwise
	 */
	protected boolean send_RTRV_OTM() {
		cmd_RTRV_OTM = new RTRV_OTM();
		// Example: shelf 2 gives OTM4-2-ALL, which returns the rows the OCI checks match by slot.
		cmd_RTRV_OTM.sendData[1] = "OTM4-"+shelfNumber+"-ALL";// refresh the affected shelf
		_lastMessage = cmd_RTRV_OTM;
		if (_tl1Session.sendTL1Command(cmd_RTRV_OTM) == null) {
			System.out.println("error sending RTRV_OTM");
			refreshPassed = false;
		} else if (cmd_RTRV_OTM.getLastStatus().equalsIgnoreCase("DENY")) {
			// Command was denied
			refreshPassed = false;

		}
		return refreshPassed;
	}

	@Override
	public boolean start() {
		// EQPT is sent before OTM. Both are always sent, because neither result stops the other.
		send_RTRV_EQPT();
		send_RTRV_OTM();
		return refreshPassed;
	}

	@Override
	public void errorEnd() {}

	@Override
	public void end() {}

}
