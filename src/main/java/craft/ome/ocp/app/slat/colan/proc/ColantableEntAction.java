/*
 * Creates a COLAN entry by sending up to four TL1 enter commands, built from the values in an
 * OverColantableEntDialog, in a fixed order: IP, IP static route, OSPF circuit and IS-IS circuit.
 * start runs each pair of prep and send methods in that order. Each prep fills a new command from
 * the dialog and raises isParmChanged when it sets any field, and the matching send goes out only
 * while that flag is raised. All the methods share doRefresh: the first null reply or DENY status
 * clears it, which turns every later prep and send into a no-op and makes start return false.
 */
package craft.ome.ocp.app.slat.colan.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.ENT_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.ENT_IP;
import craft.base.fwk.tl1.cmds.ENT_IPSTATICRT;
import craft.base.fwk.tl1.cmds.ENT_OSPF_CIRCUIT;
import craft.ome.ocp.app.slat.colan.draw.OverColantableEntDialog;

public class ColantableEntAction extends SlatAction
{

	protected OverColantableEntDialog _dialog = null;
	/**
	 * Filled by getAidString at the beginning of start and concatenated into every info-area
	 * message; before that call those messages read "null".
	 */
	protected String aidString = null;

	public ColantableEntAction(OverColantableEntDialog entDialog, Processor processor)
	{
		super(processor);
		_dialog = entDialog;
	}

	/**
	 * Gates every prep and send method and is the value start returns; it begins true and only the
	 * send methods clear it.
	 */
	boolean doRefresh = true;
	/**
	 * start clears this before each prep, so values set for one command never cause a later
	 * command to be sent.
	 */
	boolean isParmChanged = false;
	/**
	 * Holds the comment from a DENY reply for errorEnd; it stays null when the failure was a null
	 * reply.
	 */
	String tl1FailureMessage = null;
	
	/**
	 * Each prep call replaces its command field with a fresh object, so values from an earlier run
	 * never carry into the next one.
	 */
	ENT_IP cmd_ENT_IP = null;
	ENT_IPSTATICRT cmd_ENT_IPSTATICRT = null;
	ENT_OSPF_CIRCUIT cmd_ENT_OSPF_CIRCUIT = null;
	ENT_IISIS_CIRCUIT cmd_ENT_IISIS_CIRCUIT = null;
	
	/**
	 * Also stores the new command in the inherited _lastMessage. ipaddr and netmask are set
	 * whenever the dialog returns non-null, even "", while the other fields need at least one
	 * character: a defttl of "" is skipped, but an ipaddr of "" is still set and marks the command
	 * changed.
	 */
	protected void prep_ENT_IP()
	{
		if(doRefresh)
		{
			_lastMessage = cmd_ENT_IP = new ENT_IP();
			String changedData;
			
			changedData = _dialog.get_ipaddr();
			if ( changedData != null )
			{
				isParmChanged = true;
				cmd_ENT_IP.set_ipaddr(changedData);
			}
			
			changedData = _dialog.get_netmask();
			if ( changedData != null )
			{
				isParmChanged = true;
				cmd_ENT_IP.set_netmask(changedData);
			}
			
			changedData = _dialog.get_defttl();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_IP.set_defttl(changedData);
			}
			
			changedData = _dialog.get_hostonly();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_IP.set_hostonly(changedData);
			}
			
			changedData = _dialog.get_nonrouting();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_IP.set_nonrouting(changedData);
			}
			
			changedData = _dialog.get_proxyarp();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_IP.set_proxyarp(changedData);
			}
			
			changedData = _dialog.get_carrier();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_IP.set_carrier(changedData);
			}
		}
    }
    
	/**
	 * A null reply is only printed to standard output; a last status of DENY in any case keeps the
	 * reply's comment. Any other status leaves doRefresh true, so the next command is tried, and
	 * nothing is sent when the prep set no field.
	 */
	protected void send_ENT_IP()
	{
		if(doRefresh)
		{
			if ( isParmChanged )
			{
				if ( _tl1Session.sendTL1Command(cmd_ENT_IP) == null )
				{
					System.out.println("error sending ENT_IP");
					doRefresh = false;
				}
				else if (cmd_ENT_IP.getLastStatus().equalsIgnoreCase("DENY"))
				{
					doRefresh = false;
					tl1FailureMessage = cmd_ENT_IP.getLastComment();
				}
			}
		}
	}

	/**
	 * Here ipaddr, netmask, nexthop, circuit and cost accept "", while carrier and description
	 * must be non-empty; ipaddr and netmask are read from the same dialog getters as in
	 * prep_ENT_IP.
	 */
	protected void prep_ENT_IPSTATICRT()
	{
		if(doRefresh)
		{
			_lastMessage = cmd_ENT_IPSTATICRT = new ENT_IPSTATICRT();
			String changedData;
			
			changedData = _dialog.get_ipaddr();
			if ( changedData != null )
			{
				isParmChanged = true;
				cmd_ENT_IPSTATICRT.set_ipaddr(changedData);
			}
			
			changedData = _dialog.get_netmask();
			if ( changedData != null )
			{
				isParmChanged = true;
				cmd_ENT_IPSTATICRT.set_netmask(changedData);
			}
			
			changedData = _dialog.get_nexthop();
			if ( changedData != null )
			{
				isParmChanged = true;
				cmd_ENT_IPSTATICRT.set_nexthop(changedData);
			}
			
			changedData = _dialog.get_circuit();
			if ( changedData != null )
			{
				isParmChanged = true;
				cmd_ENT_IPSTATICRT.set_circuit(changedData);
			}
			
			changedData = _dialog.get_cost();
			if ( changedData != null )
			{
				isParmChanged = true;
				cmd_ENT_IPSTATICRT.set_cost(changedData);
			}
			
			changedData = _dialog.get_carrier();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_IPSTATICRT.set_carrier(changedData);
			}
			
			changedData = _dialog.get_description();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_IPSTATICRT.set_description(changedData);
			}
		}
    }
    
	protected void send_ENT_IPSTATICRT()
	{
		if(doRefresh)
		{
			if ( isParmChanged )
			{
				if ( _tl1Session.sendTL1Command(cmd_ENT_IPSTATICRT) == null )
				{
					System.out.println("error sending ENT_IPSTATICRT");
					doRefresh = false;
				}
				else if (cmd_ENT_IPSTATICRT.getLastStatus().equalsIgnoreCase("DENY"))
				{
					doRefresh = false;
					tl1FailureMessage = cmd_ENT_IPSTATICRT.getLastComment();
				}
			}
		}
	}
    
	/**
	 * Only netarea accepts ""; every other OSPF field, including the password and both id and key
	 * pairs, is set only when non-empty, so a blank field is left out of the command.
	 */
	protected void prep_ENT_OSPF_CIRCUIT()
	{
		if(doRefresh)
		{
			_lastMessage = cmd_ENT_OSPF_CIRCUIT = new ENT_OSPF_CIRCUIT();
			String changedData;
			
			changedData = _dialog.get_netarea();
			if ( changedData != null )
			{
				isParmChanged = true;
				cmd_ENT_OSPF_CIRCUIT.set_netarea(changedData);
			}
			
			changedData = _dialog.get_cost();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_OSPF_CIRCUIT.set_cost(changedData);
			}
			
			changedData = _dialog.get_areadefcost();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_OSPF_CIRCUIT.set_areadefcost(changedData);
			}
			
			changedData = _dialog.get_deadinvl();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_OSPF_CIRCUIT.set_deadinvl(changedData);
			}
			
			changedData = _dialog.get_helloinvl();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_OSPF_CIRCUIT.set_helloinvl(changedData);
			}
			
			changedData = _dialog.get_retransinvl();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_OSPF_CIRCUIT.set_retransinvl(changedData);
			}
			
			changedData = _dialog.get_transdelay();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_OSPF_CIRCUIT.set_transdelay(changedData);
			}
			
			changedData = _dialog.get_priority();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_OSPF_CIRCUIT.set_priority(changedData);
			}
			
			changedData = _dialog.get_area();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_OSPF_CIRCUIT.set_area(changedData);
			}
			
			changedData = _dialog.get_areavlink();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_OSPF_CIRCUIT.set_areavlink(changedData);
			}
			
			changedData = _dialog.get_carrier();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_OSPF_CIRCUIT.set_carrier(changedData);
			}
			
			changedData = _dialog.get_authtype();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_OSPF_CIRCUIT.set_authtype(changedData);
			}
			
			changedData = _dialog.get_password();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_OSPF_CIRCUIT.set_password(changedData);
			}
			
			changedData = _dialog.get_opaque();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_OSPF_CIRCUIT.set_opaque(changedData);
			}
			
			changedData = _dialog.get_passive();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_OSPF_CIRCUIT.set_passive(changedData);
			}
			
			changedData = _dialog.get_id1();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_OSPF_CIRCUIT.set_id1(changedData);
			}
			
			changedData = _dialog.get_key1();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_OSPF_CIRCUIT.set_key1(changedData);
			}
			
			changedData = _dialog.get_id2();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_OSPF_CIRCUIT.set_id2(changedData);
			}
			
			changedData = _dialog.get_key2();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_OSPF_CIRCUIT.set_key2(changedData);
			}
		}
    }
    
	protected void send_ENT_OSPF_CIRCUIT()
	{
		if(doRefresh)
		{
			if ( isParmChanged )
			{
				if ( _tl1Session.sendTL1Command(cmd_ENT_OSPF_CIRCUIT) == null )
				{
					System.out.println("error sending ENT_OSPF_CIRCUIT");
					doRefresh = false;
				}
				else if (cmd_ENT_OSPF_CIRCUIT.getLastStatus().equalsIgnoreCase("DENY"))
				{
					doRefresh = false;
					tl1FailureMessage = cmd_ENT_OSPF_CIRCUIT.getLastComment();
				}
			}
		}
	}
    
	/**
	 * All five fields must be non-empty, so when every one is blank isParmChanged stays false and
	 * send_ENT_IISIS_CIRCUIT sends nothing.
	 */
	protected void prep_ENT_IISIS_CIRCUIT()
	{
		if(doRefresh)
		{
			_lastMessage = cmd_ENT_IISIS_CIRCUIT = new ENT_IISIS_CIRCUIT();
			String changedData;
			
			changedData = _dialog.get_cktdefmetric();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_IISIS_CIRCUIT.set_cktdefmetric(changedData);
			}
			
			changedData = _dialog.get_l2only();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_IISIS_CIRCUIT.set_l2only(changedData);
			}
			
			changedData = _dialog.get_threewayhs();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_IISIS_CIRCUIT.set_threewayhs(changedData);
			}
			
			changedData = _dialog.get_npsoverride();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_IISIS_CIRCUIT.set_npsoverride(changedData);
			}
			
			changedData = _dialog.get_carrier();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ENT_IISIS_CIRCUIT.set_carrier(changedData);
			}
		}
    }
    
	/**
	 * A DENY here still fails the whole action, even after the earlier commands were accepted.
	 */
	protected void send_ENT_IISIS_CIRCUIT()
	{
		if(doRefresh)
		{
			if ( isParmChanged )
			{
				if ( _tl1Session.sendTL1Command(cmd_ENT_IISIS_CIRCUIT) == null )
				{
					System.out.println("error sending ENT_IISIS_CIRCUIT");
					doRefresh = false;
				}
				else if (cmd_ENT_IISIS_CIRCUIT.getLastStatus().equalsIgnoreCase("DENY"))
				{
					doRefresh = false;
					tl1FailureMessage = cmd_ENT_IISIS_CIRCUIT.getLastComment();
				}
			}
		}
	}
    
	/**
	 * Posts the success line first, then queues okButtonClicked_done on the Swing event dispatch
	 * thread through invokeLater, so the dialog is updated there rather than on the thread that
	 * calls end.
	 */
	@Override
	public void end()
	{
		postMessageToInfoAreaSuccess();
				
        javax.swing.SwingUtilities.invokeLater(new Runnable()
		{
        	public void run()
        	{
                _dialog.okButtonClicked_done();
        	}
		});
		
    }

	/**
	 * After a null reply, tl1FailureMessage is null, and string concatenation makes the posted
	 * text end in " - null".
	 */
	@Override
	public void errorEnd()
	{
		postMessageToInfoAreaFailure(tl1FailureMessage);
		
        javax.swing.SwingUtilities.invokeLater(new Runnable()
		{
        	public void run()
        	{
                _dialog.okButtonClicked_failed();
        	}
		});
    }

	protected void preMessageToInfoArea()
	{
		_dialog.getSlatContainer().newLineComment("Creating " + aidString + " ...", null);
	}

	protected void postMessageToInfoAreaSuccess()
	{
		_dialog.getSlatContainer().newLineComment("Succeeded creating " + aidString,
        		"COLAN Provisioning: Succeeded creating " + aidString);
	}

	/**
	 * Passes the dialog's step index along with the detail text and the summary line.
	 */
	protected void postMessageToInfoAreaFailure(String tl1FailureString)
	{
		_dialog.getSlatContainer().stepFailure("Failed creating " + aidString + " - " + tl1FailureString,
        		"COLAN Provisioning: Failed creating " + aidString,
        		_dialog.getStepIndex());
	}

	/**
	 * Must run before any info-area method, because each of them concatenates aidString.
	 */
	protected void getAidString()
	{
		aidString = _dialog.get_aid_String();
	}

	/**
	 * Resets the shared state first, so a second run of the same action starts clean. Example: if
	 * the IP command is denied, doRefresh becomes false, the route, OSPF and IS-IS methods all
	 * return at once, and start returns false with the DENY comment kept for errorEnd.
	 */
	@Override
	public boolean start()
	{
		doRefresh = true;
		isParmChanged = false;
		tl1FailureMessage = null;
		
		getAidString();
		preMessageToInfoArea();
		
		// IP
		isParmChanged = false;
		prep_ENT_IP();
		send_ENT_IP();
		
		// IP Rt
		isParmChanged = false;
		prep_ENT_IPSTATICRT();
		send_ENT_IPSTATICRT();
		
		// OSPF
		isParmChanged = false;
		prep_ENT_OSPF_CIRCUIT();
		send_ENT_OSPF_CIRCUIT();
		
		// IS-IS
		isParmChanged = false;
		prep_ENT_IISIS_CIRCUIT();
		send_ENT_IISIS_CIRCUIT();

		// True when no command that was sent got a null reply or a DENY status, including when no
		// command had any field to send.
		return doRefresh;
	}
    
}
