/*
 * Builds and drives the COLAN-X commissioning dialog. assemble lays out an instruction panel, a
 * grid of IP address, netmask, default gateway, static route destination and gateway subnet mask
 * fields, and a refresh panel. Each key release in the gateway field revalidates the form and
 * fills in the static route destination from the gateway's first octet. isCheckValidityOK enables
 * the apply button only when the user's privilege and every field validator pass. After a refresh,
 * edt_post_RefreshAction loads the retrieved values into both the fields and the _edt_ baseline
 * strings that the get_edt_changed_ methods compare against.
 */
package craft.ome.ocp.app.slat.commissioningTool.colan.draw;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.cmds.ENT_IPSTATICRT;
import craft.base.fwk.util.JRefreshPanel;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This class extends the Generic Drawer and overrides
 * add_nexthop_toDialog() to set the Next Hop
 */
public class OverGenDraw extends GenDraw
{

	/**
	 * Cast from the container's step common in the constructor; its userPrivilege decides
	 * isSecurityLevelOk.
	 */
	private StepCommonOmeOcp _slatComms = null;
	protected String neType = null;	

	/**
	 * Static route value last read by refresh; get_edt_changed_staticRoute treats field text equal
	 * to this as unchanged.
	 */
	protected String _edt_staticRoute = null;
	private JTextField staticRoute_component = null;
	
	/**
	 * Gateway subnet mask last read by refresh, used as the baseline by
	 * get_edt_changed_GatewaySubnetMask.
	 */
	protected String _edt_gatewaySubnetMask = null;
	private JTextField gatewaySubnetMask_component = null;
	
	/**
	 * Cleared after the first apply-complete dialog, and also by OverRefreshAction when it finds a
	 * COLAN port of the selected shelf in the IP data.
	 */
	public boolean showWarning = true;

	public OverGenDraw( CraftContainer gui, SlatContainer slat, Processor processor)
	{
		super(gui, slat, processor);
		// The step common must be a StepCommonOmeOcp, or the cast throws ClassCastException.
		_slatComms = (StepCommonOmeOcp) slat.getStepCommon();
		neType = _slatComms.getNEType(gui.getTL1Session());	
	}
	
	/**
     * Auto populate static route in dialog box
     */
    public void setStaticRoute()
    {
    	int index = nexthop_component.getText().indexOf(".");
    	if(index != -1)
    	{
    		String firstOctet = nexthop_component.getText().substring(0, index);
    		staticRoute_component.setText(firstOctet+".0.0.0");
    	}
    }
    
    /**
	 * The Listener for the Next Hop element gives the option of putting this into
	 * a Component
	 */
	KeyListener gatewayListener = new KeyAdapter()
	{
		// Bound only to the gateway field, so typing there both revalidates and overwrites the
		// static route destination.
		public void keyReleased(KeyEvent e)
		{
			isCheckValidityOK();
			setStaticRoute();
		}
	};
	
	/**
	 * Adds the static route destination field to the dialog
	 */
	public void add_staticRoute_toDialog()
	{
		staticRoute_component = new JTextField("",20);
		// Uses the inherited keyListener rather than gatewayListener, so typing here does not
		// rewrite the static route.
		add_toDialog("Static Route Destination", true, keyListener, staticRoute_component);
	}
	
	/**
	 * Adds the default gateway subnet mask field to the dialog
	 */
	public void add_defaultGateway_toDialog()
	{
		gatewaySubnetMask_component = new JTextField("",20);
		add_toDialog("Default Gateway Subnet Mask", true, keyListener, gatewaySubnetMask_component);
	}

	/**
	 * Set the _defaultInnerPanel with the corresponding GUI components
	 */
	public void add_nexthop_toDialog()
	{
		// Overrides the inherited version to label the field "Default Gateway" and attach
		// gatewayListener.
		nexthop_component = new JTextField("", 20);
		add_toDialog("Default Gateway", true, gatewayListener, nexthop_component);
	}
	
	/**
	 * This method will be used to assemble GUI to display
	 * @param defaultPanel - the default panel to add stuff to
	 * @param identifierPanel - the identifier panel - currently not used
	 * @param warningTextColour - the colour of the warning text
	 * @param warningTextFont - the font of the warning text
	 */
	public void assemble(JPanel defaultPanel, Container identifierPanel,  Color warningTextColour, String warningTextFont)
	{
		defaultPanel.setLayout(new BoxLayout(defaultPanel, BoxLayout.Y_AXIS));
		defaultPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		
		genericInit();
		
		JPanel instructionPanel = null;
		StringBuffer tempStringBuffer = null;
		
    	tempStringBuffer = new StringBuffer();
		tempStringBuffer.append("")
		.append("")
		.append("    <p>")
		.append("")
		.append("       <ul style=\"margin-top:0.0pt; margin-bottom:0.0pt\">")
		.append("")
		.append("          <li>Only COLAN-X will be provisioned in this step.</li>")
		.append("")
		.append("       </ul>")
		.append("")
		.append("    </p>")
		.append("")
		.append("    ")
		.append("")
		.append("    <br>")
		.append("")
		.append("	");
		
		instructionPanel = new JPanel();
		instructionPanel.setLayout(new BoxLayout(instructionPanel, BoxLayout.X_AXIS));
		instructionPanel.add(Utils.getInstructionPane(warningTextColour, warningTextFont, tempStringBuffer.toString()));
		instructionPanel.add(Box.createHorizontalGlue());
		instructionPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		defaultPanel.add(instructionPanel); // instructions
		
		// The inner panel is recreated on every assemble call, before the fields are added.
		_defaultInnerPanel = null;
		_defaultInnerPanel = new JPanel(new GridBagLayout());

		// add_staticRoute_toDialog and add_defaultGateway_toDialog must run before setStaticRoute
		// or the static route and mask getters are used, since those dereference the fields
		// without a null check.
		add_ipaddr_toDialog();
		add_netmask_toDialog();
		add_nexthop_toDialog();
		add_staticRoute_toDialog();
		add_defaultGateway_toDialog();

		_defaultInnerPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		defaultPanel.add(_defaultInnerPanel); // inner panel


		_refreshButtonArea = new JRefreshPanel();
		_refreshButtonArea.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				e.getActionCommand();
				refreshButtonClicked();
				
			}
				
		});

		_refreshButtonArea.setEnabled(true);
	}

	/**
	 * Check Data Validity 
	 * Checks
	 * a) Security level
	 * b) IP Address
	 * c) Net Mask
	 * d) Net Area
	 */
	public boolean isCheckValidityOK()
	{
		// If privilege fails, the field validators are skipped and isSecurityLevelOk has already
		// disabled apply with its own tooltip.
		boolean result = isSecurityLevelOk();
		if (result)
		{
			String compErrorMessage = null, tmp = null;
			// Every validator still runs after an error, but only the first non-null message is
			// kept; a bad IP address and a bad netmask together give the IP address message as the
			// tooltip.
			if ((tmp = validate_ipaddr()) != null && compErrorMessage == null) compErrorMessage = tmp;
			if ((tmp = validate_netmask()) != null && compErrorMessage == null) compErrorMessage = tmp;
			if ((tmp = validate_nexthop()) != null && compErrorMessage == null) compErrorMessage = tmp;	
			if ((tmp = validate_netarea()) != null && compErrorMessage == null) compErrorMessage = tmp;	
			if ((tmp = validate_staticRoute()) != null && compErrorMessage == null) compErrorMessage = tmp;	
			if ((tmp = validate_GatewaySubnetMask()) != null && compErrorMessage == null) compErrorMessage = tmp;
			
			result = (compErrorMessage == null) ? true : false;
			
			// With no error the tooltip is set to null, which removes it.
			getApplyButton().setToolTipText(compErrorMessage);
			getApplyButton().setEnabled(result);
		}
		
		return result;
	}
	
	public boolean isSecurityLevelOk()
	{
		// A privilege level below 3 fails; 3 or higher passes. Only failure touches the apply
		// button here.
		boolean result = true;
		
		//checking whether the user is having provisionable rights
		if (_slatComms.userPrivilege < 3) {
        
			result = false;
        }
		
		if(!result)
		{
			getApplyButton().setToolTipText("Insufficient security privilege");
			getApplyButton().setEnabled(result);
		}
		
		return result;
	}
	
	public void applyButtonClicked_failed(String message)
	{
        // Reloads the element's current values and then revalidates, so the apply button state
        // matches what was read back.
        edt_post_Action(null);
        
		refreshButtonClicked();
		isCheckValidityOK();
	}

	protected String validate_staticRoute()
	{
		// A null result counts as valid, so this check passes while the field has not been
		// created.
		if (staticRoute_component == null) return null;
		return _slatContainer.validateComponent(staticRoute_component, "Static Route Destination", ENT_IPSTATICRT.validateInput_ipaddr(staticRoute_component.getText()), true);
	}
	
	protected String validate_GatewaySubnetMask()
	{
		if (gatewaySubnetMask_component == null) return null;
		return _slatContainer.validateComponent(gatewaySubnetMask_component, "Gateway Subnet Mask", ENT_IPSTATICRT.validateInput_netmask(gatewaySubnetMask_component.getText()), true);
	}
	public String get_edt_staticRoute()
	{
		// Returns the raw text, including an empty string, whether or not it differs from the
		// baseline.
		String value = staticRoute_component.getText();
		return value;
	}

	/**
	 * Net area has no field in this dialog, so both getters return the value last read by refresh.
	 */
	public String get_edt_netarea() { return _edt_netarea; }

	public String get_edt_changed_netarea()
	{
		return _edt_netarea;
	}
	
	public String get_edt_changed_staticRoute()
	{
		String value = staticRoute_component.getText();
		if (value != null)
		{
			if (value.equalsIgnoreCase("") && _edt_staticRoute == null) value = null;
			else if (_edt_staticRoute != null)
			{
				if (value.equals(_edt_staticRoute)) value = null;
			}
		}
		
		return value;
	}
	
	public String get_edt_GatewaySubnetMask()
	{
		String value = gatewaySubnetMask_component.getText();
		return value;
	}

	public String get_edt_changed_GatewaySubnetMask()
	{
		// Follows the same rule as get_edt_changed_staticRoute, with _edt_gatewaySubnetMask as the
		// baseline.
		String value = gatewaySubnetMask_component.getText();
		if (value != null)
		{
			if (value.equalsIgnoreCase("") && _edt_gatewaySubnetMask == null) value = null;
			else if (_edt_gatewaySubnetMask != null)
			{
				if (value.equals(_edt_gatewaySubnetMask)) value = null;
			}
		}
		
		return value;
	}
	
	public boolean isShowWarning() {
		return showWarning;
	}

	public void setShowWarning(boolean showWarning) {
		this.showWarning = showWarning;
	}
	
	protected void edt_post_RefreshAction()
	{
		// Each baseline is set alongside its field, so the changed getters compare against the
		// values just read.
		_edt_ipaddr = _refreshAction.get_ipaddr();
		ipaddr_component.setText(Utils.s(_refreshAction.get_ipaddr()));
		
		_edt_netarea = _refreshAction.get_netarea();

		_edt_netmask = _refreshAction.get_netmask();
		netmask_component.setText(Utils.s((_edt_netmask == null) ? "255.0.0.0" : _edt_netmask));

		_edt_nexthop = _refreshAction.get_nexthop();
		nexthop_component.setText(Utils.s(_refreshAction.get_nexthop()));
		
		_edt_gatewaySubnetMask = _refreshAction.get_GatewaySubnetMask();
		gatewaySubnetMask_component.setText(Utils.s((_edt_gatewaySubnetMask == null) ? "255.0.0.0" : _edt_gatewaySubnetMask));
		
		_edt_staticRoute = _refreshAction.get_StaticRouteDestination();
		staticRoute_component.setText(Utils.s(_refreshAction.get_StaticRouteDestination()));
	}
	
	public void applyButtonClicked_done()
	{
		// Refreshes after a successful apply so the fields show what the element now holds.
		edt_post_Action(null);
		
		refreshButtonClicked();
		
		// Once setShowWarning(false) has run, this dialog is not shown again by this drawer.
		if (isShowWarning())
		{
			JOptionPane.showConfirmDialog(_craftContainer, "Basic Commissioning has been done & " +
					"now you can reseat the cards ", "Information Message",
					JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE);
			
			setShowWarning(false);
		}

	}

}
