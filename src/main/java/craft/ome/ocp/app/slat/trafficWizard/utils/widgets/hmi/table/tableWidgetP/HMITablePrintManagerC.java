/*
 * Offers a "Print Table..." menu item that prints the table scaled to page width, with a settable
 * header and footer. JTable.PrintMode and the three-argument JTable.print are found by reflection
 * once, in the constructor. If either lookup fails, getMenuItems returns null and the item's
 * action does nothing.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JTable;

/* This print manager is written to use reflection in order to remain compatible with all versions of the JRE.
 */
public class HMITablePrintManagerC implements TableOptionsMenuSupplierI
{
	//---------------------------------------------------------------------------------------------
	//  instance member variables (global scope)
	//---------------------------------------------------------------------------------------------

	private JTable AssociatedTable = null;

	/**
	 * Null means JTable.print prints no page header.
	 */
	private MessageFormat PageHeader = null;
	/**
	 * JTable.print fills {0} with the current page number.
	 */
	private MessageFormat PageFooter = new MessageFormat("Page {0}");

	/**
	 * Non-null only when the FIT_WIDTH constant was found as well, so the two fields are set
	 * together or not at all.
	 */
	private Method ThreeArguementPrintMethod = null;
	private Object FitWidthPrintModeConstant = null;

	//---------------------------------------------------------------------------------------------
	//  constructors
	//---------------------------------------------------------------------------------------------

	public HMITablePrintManagerC(JTable associatedTable)
	{
		// The action always prints this table; the table passed to getMenuItems is not used.
		AssociatedTable = associatedTable;

		try
		{
			// Any exception escaping the lookup leaves both reflective fields null, so no print
			// item is offered.
			intialize();
		}
		catch(Exception ex)
		{
			ThreeArguementPrintMethod = null;
			FitWidthPrintModeConstant = null;
		}
	}

	private void intialize()
	{
		Class printModeClass = null;

		// Fails on runtimes without the PrintMode enum; the exception is swallowed and everything
		// below is skipped.
		try{printModeClass = Class.forName("javax.swing.JTable$PrintMode");}
		catch(Exception e){};

		if(printModeClass != null)
		{
			try
			{
				Method getEnumConstantsMethod = null;
				
				getEnumConstantsMethod = Class.class.getMethod("getEnumConstants");
				
				Object[] enumConstants = null;
				
				if(getEnumConstantsMethod != null)
					enumConstants = (Object[]) getEnumConstantsMethod.invoke(printModeClass);

				if(enumConstants != null)
				{
					// Matches by toString, which for an enum constant returns its declared name by
					// default.
					for(int j = 0; j < enumConstants.length; j++)
					{
						if(("FIT_WIDTH").equals(enumConstants[j].toString()))
						{
							FitWidthPrintModeConstant = enumConstants[j];
							break;
						}
					}
				}

				// The print method is looked up only after FIT_WIDTH is found.
				if(FitWidthPrintModeConstant != null)
					ThreeArguementPrintMethod = JTable.class.getMethod("print", printModeClass, MessageFormat.class, MessageFormat.class);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	//---------------------------------------------------------------------------------------------
	//  public methods declared in this class
	//---------------------------------------------------------------------------------------------

	public void setPageHeader(MessageFormat header)
	{
		PageHeader = header;
	}

	public void setPageFooter(MessageFormat footer)
	{
		PageFooter = footer;
	}

	//---------------------------------------------------------------------------------------------
	//  methods declared in the TableOptionsMenuSupplierI interface
	//---------------------------------------------------------------------------------------------

	public Vector getMenuItems(MouseEvent sourceMouseEvent, JTable associatedTable)
	{
		// Callers must handle a null result when printing is unsupported, not just an empty
		// vector.
		Vector menuItems = new Vector();

// don't add this menu item if the Java version is too old
		if(ThreeArguementPrintMethod != null && FitWidthPrintModeConstant != null)
		{
			menuItems.add(new PrintTableMenuItem("Print Table..."));
			return menuItems;
		}
		else
			return null;
	}

	//---------------------------------------------------------------------------------------------
	//  protected classes (can be accessed by subclasses)
	//---------------------------------------------------------------------------------------------

	protected class PrintTableMenuItem extends JMenuItem implements ActionListener
	{
		public PrintTableMenuItem(String text)
		{
			super(text);
			// The item is its own action listener, so clicking it runs actionPerformed below.
			addActionListener(this);
		}

		public void actionPerformed(ActionEvent event)
		{
			if(event.getSource() == this && ThreeArguementPrintMethod != null && FitWidthPrintModeConstant != null)
			{
				try
				{
					// Failures, including printer errors wrapped by reflection, are only printed
					// to standard error.
					ThreeArguementPrintMethod.invoke(AssociatedTable, FitWidthPrintModeConstant, PageHeader, PageFooter);
				}
				catch(Exception ex)
				{
					ex.printStackTrace();
				}
			}
		}
	}
}
