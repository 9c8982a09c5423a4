package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP;

import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.commonDateFormatWidget.AppCommonDateFormat;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.table.TablePreferencesHandler;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * HMITableC is a sub-class of JTable and should can be used as a drop in replacement.
 * HMITableC provides advanced functionality like row sorting, and several new popup
 * menu options.
 */
public class HMITableC extends JTable
{
	// Constants
	////////////////////////////////////////////////////////////////////////
	/**
	 * This mode indicates single selection is enabled.
	 */
	public static final int SINGLE_SELECTION             = 0;

	/**
	 * This mode indicates single interval selection of
	 * multiple rows if allowed.
	 */
	public static final int SINGLE_INTERVAL_SELECTION    = 1;

	/**
	 * This mode indicates multiple interval selection of
	 * multiple rows if allowed.
	 */
	public static final int MULTIPLE_INTERVAL_SELECTION  = 2;

	// Members
	////////////////////////////////////////////////////////////////////////
	/**
	 * A flag indicating whether or not tool tips should be displayed for
	 * this table. The default is <tt>true</tt>.
	 */
	protected boolean      ToolTipsEnabled			= true;

	/**
	 * A flag indicating whether or not smart tool tips should be displayed for
	 * this table. If this flag is true a smart tool tip is only
	 * displayed if the full contents of the cell are not displayed.
	 * The default is <tt>true</tt>.
	 */
	protected boolean      SmartToolTipsEnabled		= true;

	/**
	 * A flag indicating whether or not the row description
	 * is displayed.
	 */
	protected boolean      DisplayRowDescription		= false;

	/**
	 * A flag indicating whether or not the menu item
	 * is to be displayed in the Options Menu.
	 */
	protected boolean      DisplayRowDescriptionMenuItemProvided = false;

	/**
	 * This Cell Renderer is returned by getDefaultRenderer when the
	 * row description is displayed.
	 */
	protected TableCellRenderer MultiLineCellRenderer 	 = null;

	/**
	 * This hashtable holds the original renderers.
	 */
	protected Hashtable         OriginalRenderersByColumnClass = null;

	/**
	 * This Cell Renderer is used to display the table row
	 * description.
	 */
	protected TableCellRenderer	RowDescriptionRenderer	    = null;

	// Private Members
	////////////////////////////////////////////////////////////////////////
	/**
	 * This array holds the Sort Arrow Up and Down images
	 */
	private static ImageIcon[]  ArrowIcons=null;

	/**
	 * This is the pop-up options menu.
	 */
	private TableOptionsMenuC   OptionsMenu=null;

	/**
	 * This is the default column manager.
	 */
	private HMIColumnManagerC    DefaultColumnManager=null;

	/**
	 * This is the default table print manager.
	 */
	private HMITablePrintManagerC DefaultPrintManager=null;

        /**
         * This is the default copy/paste manager.
         */
        private CopyPasteManagerC     copyPasteManager=null;

	/**
	 * This is the container used as the drawing area for the header renderer.
	 * The routine that contructs the renderer instead gets and returns
	 * this container to reduce the overhead involved in constructing
	 * the header renderer.
	 */
	private JPanel              HeaderRendererComponent = null;

	/**
	 * This is the subcomponent of HeaderRendererComponent that holds
	 * the sort direction arrow icon.
	 */
	private JLabel              ColumnSortIconComponent = null;

	/**
	 * This is the default label renderer used to draw the
	 * column label.
	 */
	private DefaultTableCellRenderer  DefaultColumnLabel = null;

	/**
	 * This is the current user defined column header label
	 * renderer.
	 */
	private TableCellRenderer   UserHeaderRenderer = null;

	/**
	 * This is the GridBagLayout constraints object used to
	 * position the column label component.
	 */
	private GridBagConstraints  HeaderLabelConstraints = null;

	/**
	 * This is the GridBagLayout constraints object used to
	 * position the column sort direction icon.
	 */
	private GridBagConstraints  HeaderSortIconConstraints = null;

	/**
	 * This object is used to sort the table results.
	 */
	private SortHandlerI        SortHandler=null;


	/**
	 * This holds the object used to store, and retrieve preferences.
	 */
	protected TablePreferencesHandler PreferencesHandler = null;


    /**
     * This is the cell rendere that take responsibility for displaying
     * the dates in the specified pattern.
     * @see AppCommonDateFormat
     */
    private DateRenderer DateDisplay = new DateRenderer();


    /**
     * This reference refers to the scroll pane that surrounds the table, if there is one.
     * It is used to scroll the table to a desired place. It is null if there is
     * no scroll pane surrounding the table.
     */
    private JScrollPane EnclosingScrollPane = null;

	// Constructors
	////////////////////////////////////////////////////////////////////////
	/**
	 *
	 */
	public HMITableC( TableModel dm )
	{
		// The model must be passed to the superclass first: everything below reads it through
		// getModel(), and the header used by the listener calls comes from
		// createDefaultTableHeader(), which the superclass constructor invokes.
		super( dm );

		// Tell the Data Model who we are so it can refer to us
		if( getModel() instanceof LayeredTableModelC )
		{
			((LayeredTableModelC)getModel()).associateTableWithModel(this);
		}

		// Setup a mouse handler for the column header.
		// This will handle the sorting
		getTableHeader().addMouseListener(new HeaderMouseHandler());
		// Set a renderer for the header so that the sorted columns are
		// correctly indicated
		getTableHeader().setDefaultRenderer(new SortableTableHeaderRenderer());

		// Set the default cell renderers
		MultiLineCellRenderer = new MultiLineRendererC(this);
		RowDescriptionRenderer = new DefaultTableCellRenderer();
		// This map is the superclass's own renderer table, not a copy, so setDefaultRenderer() and
		// getOriginalDefaultRenderer() below read and write the same entries the superclass filled
		// in.
		OriginalRenderersByColumnClass = defaultRenderersByColumnClass;

		// Set default grid lines
		setShowGrid( false );

		// Set default cell spacing
		setIntercellSpacing( new Dimension(0, 1) );

        //The table must have at least a single date renderer as default
        setDefaultRenderer(Date.class,DateDisplay);

		//Turn off autoresize by default
		setAutoResizeMode(AUTO_RESIZE_OFF);

		// Set default selection mode
		setSelectionMode(SINGLE_SELECTION);
		setRowSelectionAllowed( true );
		setColumnSelectionAllowed( false );

		// Enable the default options menu and a manager
		enableDefaultOptionsMenu(true);
		// The column manager must exist before enableDefaultColumnManager() hands it to the menu,
		// and that call in turn needs the OptionsMenu created just above; reordering these lines
		// would pass null or dereference a null menu.
		DefaultColumnManager = new HMIColumnManagerC(this);
		enableDefaultColumnManager(true);
		// This creates the print manager lazily on first enable, unlike the column manager which
		// is built explicitly.
		enableDefaultPrintManager(true);

        //Setup the copy/paste manager for the table
        copyPasteManager = new CopyPasteManagerC(this);
	}

	/**
	 * Standard Constructor.
	 */
	public HMITableC( TableModel dm, String nodeName )
	{
		// Preferences are attached only after the full default setup, so the handler sees a table
		// with its menus, renderers and selection mode already in place.
		this( dm );
		PreferencesHandler = new TablePreferencesHandler(this, nodeName);
	}

	/**
	 *
	 */
	public TablePreferencesHandler getPreferencesHandler()
	{
		return PreferencesHandler;
	}

	/**
	 *
	 */
	public void setSortHandler( SortHandlerI handler )
	{
		SortHandler=handler;
	}

	/**
	 *
	 */
	public SortHandlerI getSortHandler()
	{
		return SortHandler;
	}

    /**
     * Retrieve a reference to the default copy/paste manager for the table.
     *
     * @return reference to copy/paste manager.
     */
    public CopyPasteManagerC getCopyPasteManager()
    {
        return copyPasteManager;
    }

    /**
     * Set the copy/paste manager for the table.
     *
     * @param  cpMgr reference to copy/paste manager.
     */
    public void setCopyPasteManager(CopyPasteManagerC cpMgr)
    {
        copyPasteManager = cpMgr;

        //Re-associate the manager with this table.
        copyPasteManager.setJTable(this);
    }

	/**
	 *
	 */
	private void setDisplayRowDescription( boolean turnOn )
	{
	}

	/**
	 *
	 */
	private boolean getDisplayRowDescription()
	{
		return DisplayRowDescription;
	}

	/**
	 *
	 */
	private void provideDisplayRowDescriptionMenuItem(boolean provide)
	{
		DisplayRowDescriptionMenuItemProvided=provide;
	}

	/**
	 * Return the row's description if it has one.
	 * In order to provide a row description this method should
	 * be overriden.
	 */
	protected Object getRowDescription(int rowViewIndex)
	{
		return null;
	}

	/**
	 * Sets a default cell renderer to be used if no renderer has been set in,
	 * a <code>TableColumn</code>. If renderer is <code>null</code>,
	 * removes the default renderer for this column class.
	 *
	 * @param columnClass set the default cell renderer for this columnClass
	 * @param renderer default cell renderer to be used for this
	 *		columnClass
	 * @see #getDefaultRenderer
	 */
	public void setDefaultRenderer(Class columnClass, TableCellRenderer renderer) 
	{
		// This writes into the shared map directly instead of calling the superclass method, so
		// the renderer is kept as the "original" renderer even while getDefaultRenderer() is
		// answering with the multi-line renderer.
		if(renderer!=null)
		{
			OriginalRenderersByColumnClass.put(columnClass,renderer);
		}
		else
		{
			OriginalRenderersByColumnClass.remove(columnClass);
		}
	}

	/**
	 * Returns a the original default renderer for data of type
	 * columnClass.
	 * <code>Object.class</code> is used for data types with
	 * no registered renderer.
	 * 
	 * @param columnClass
	 * @return TableCellRenderer
	 */
	protected TableCellRenderer getOriginalDefaultRenderer(Class columnClass)
	{
		// This function has been over-written in order to provide the
		// multi line cell rendering capabilities.
		// To ensure that the renderers which were registered by the user
		// are returned by the this function, this special
		// function is used to return the renderer.

		if(columnClass==null)
		{
			return null;
		}

		// The lookup walks up the class chain one step per call. For Integer with no entry it
		// tries Number, then Object. An interface or primitive type has no superclass and goes
		// on to Object, as in JTable; only past Object does the null check above end the walk.
		Object renderer = OriginalRenderersByColumnClass.get(columnClass);

		if(renderer!=null)
		{
			return (TableCellRenderer)renderer;
		}
		else
		{
			// Get the renderer for the superclass of columnType.
			return getOriginalDefaultRenderer(columnClass.isInterface() || columnClass.isPrimitive() ? Object.class : columnClass.getSuperclass());
		}
	}

	/**
	 * Returns a the default renderer for data of type columnClass.
	 * <code>Object.class</code> is used for data types with
	 * no registered renderer.
	 * 
	 * @param columnClass
	 * @return TableCellRenderer
	 */
	public TableCellRenderer getDefaultRenderer(Class columnClass)
	{
		// This function has been over-written in order to provide the
		// multi line cell rendering capabilities.

		if(DisplayRowDescription)
		{
		        // If we are indicating the cell is in the RowDescriptionMode,
		        // We will display a Multi Line renderer.
				return MultiLineCellRenderer;
		}

		// When row descriptions are shown, every column class gets the same multi-line renderer.
		// Otherwise the per-class original renderer applies.
		return getOriginalDefaultRenderer(columnClass);
	}

	/**
	 *
	 */
	TableCellRenderer getRowDescriptionRenderer()
	{
		return RowDescriptionRenderer;
	}

	/**
	 *
	 */
	void setRowDescriptionRenderer( TableCellRenderer renderer )
	{
		RowDescriptionRenderer=renderer;
	}

	/**
	 *
	 */
	public HMIColumnManagerC getDefaultColumnManager()
	{
		return DefaultColumnManager;
	}

	/**
	 *
	 */
	public HMITablePrintManagerC getDefaultPrintManager()
	{
		return DefaultPrintManager;
	}

	/**
	 *
	 */
	public void enableDefaultColumnManager( boolean enable )
	{
		if( enable )
		{
			// OptionsMenu is dereferenced without a check, so calling this after
			// enableDefaultOptionsMenu(false) fails with a NullPointerException.
			OptionsMenu.addMenuSupplier(DefaultColumnManager);
		}
		else
		{
			OptionsMenu.removeMenuSupplier(DefaultColumnManager);
		}
	}

	/**
	 *
	 */
	public void enableDefaultPrintManager( boolean enable )
	{
		if( enable )
		{
			if(DefaultPrintManager==null)
			{
				DefaultPrintManager = new HMITablePrintManagerC(this);
			}

			// The same print manager instance is reused on every later enable, so any state it
			// holds survives disable/enable cycles.
			OptionsMenu.addMenuSupplier(DefaultPrintManager);
		}
		else
		{
			OptionsMenu.removeMenuSupplier(DefaultPrintManager);
		}
	}

	/*
	 * setHeaderRenderer
	 * @param labelRenderer
	 */
	public void setHeaderLabelRenderer(TableCellRenderer labelRenderer)
	{
		UserHeaderRenderer=labelRenderer;
	}

	/*
	 * getHeaderRenderer
	 * @return TableCellRenderer
	 *
	 */
	public TableCellRenderer getHeaderLabelRenderer()
	{
		return UserHeaderRenderer;
	}

	/*
	 * getOptionsMenu
	 * @return TableOptionsMenuC
	 */
	public TableOptionsMenuC getOptionsMenu()
	{
		return OptionsMenu;
	}

	/**
	 * getOptionsButton
	 * @return JButton
	 */
	public JButton getOptionsButton()
	{
		return new JButton("");
	}

	/**
	 * Enable a default options menu for the table.
	 */
	public void enableDefaultOptionsMenu(boolean enable)
	{
		if(enable)
		{
			// Enable the options menu
			OptionsMenu = new TableOptionsMenuC(this);

			// Install the default menu items.
			OptionsMenu.addMenuSupplier(new DefaultMenuSupplier());
		}
		else
		{
			OptionsMenu=null;
		}
	}

	/**
	 *isSortingEnabled
	 */
	public boolean isSortingEnabled()
	{
		if(SortHandler!=null)
		{
			return true;
		}

		return false;
    }

	/**
	 *areToolTipsEnabled
	 */
	public boolean areToolTipsEnabled()
	{
		return ToolTipsEnabled;
	}

	/**
	 *
	 */
	public boolean areSmartToolTipsEnabled()
	{
		return SmartToolTipsEnabled;
	}

	/**
	 *setSortingEnabled
	 */
	public void setSortingEnabled(boolean value)
	{
	}

	/**
	 *
	 */
	public void setToolTipsEnabled(boolean value)
	{
		ToolTipsEnabled = value;
	}

	/**
	 *
	 */
	public void setSmartToolTipsEnabled(boolean value)
	{
		SmartToolTipsEnabled = value;
    }

	/**
	 *Returns the base TableModel upon which all of the
	 *the Table Models are stacked.
	 */
	public TableModel getBottomModel()
	{
		TableModel model=getModel();

		// Start at the top of the stack and work our way down.
		while(model instanceof LayeredTableModelC)
		{
			model = ((LayeredTableModelC)model).getWrappedTableModel();
		}

		return model;
	}

	/**
	 */
	public int convertRowIndexToModel(int viewRowIndex)
	{
		// Start at the top of the stack and work our way down to the base
		TableModel model=getModel();
		// Each layer maps the index it receives into the index of the model it wraps, top to
		// bottom. For example, a sorting layer may map view row 0 to row 7, and a filter layer
		// below it may then map 7 to 12.
		int modelRowIndex = viewRowIndex;

		while(model instanceof LayeredTableModelC)
		{
			modelRowIndex = ((LayeredTableModelC)model).convertRowIndexToModel(modelRowIndex);
			model = ((LayeredTableModelC)model).getWrappedTableModel();
		}

		return modelRowIndex;
	}
	
	/**
	   * Maps the index of the row in terms of the REAL data source to the
	   * row in terms of the SORTED and FILTERED
	   */
	public int convertRowIndexToView(int modelRowIndex) 
	{
		TableModel model=getModel();
		LayeredTableModelC tableModel = null;
		
		// Only the bottom-most layered model is kept. The conversion is asked of that layer alone,
		// not chained back up through the layers above it.
		while(model instanceof LayeredTableModelC)
		{
			tableModel = (LayeredTableModelC)model;
			model = ((LayeredTableModelC)model).getWrappedTableModel();
		}
		
		if (tableModel != null)
			return tableModel.convertModelIndexToSelectionIndex(modelRowIndex);
		
		// With no layered model the result is -1, not the unchanged index, so callers must treat
		// -1 as "no mapping".
		return -1;
	}

	/**
	 *Create and return the JTableHeader.
	 */
	protected JTableHeader createDefaultTableHeader()
	{
		//Overriden in order to provide special functionality.

		// Create an instance of our wrapper class.
		JTableHeader tableHeader = new BasicTableHeaderC(getColumnModel());

		return tableHeader;
	}

	/**
	 *
	 */
	public String getToolTipText(MouseEvent event)
	{
		if(!ToolTipsEnabled)
		{
			return null;
		}

		int row=rowAtPoint(event.getPoint());
		int column=columnAtPoint(event.getPoint());

		// Points outside any cell give -1 from rowAtPoint/columnAtPoint. Without this guard
		// getValueAt would be called with an invalid index.
		if(row==-1||column==-1)
		{
			return null;
		}

		Object cellObject = getValueAt( row, column );

		if(cellObject==null)
		{
			return null;
		}

		TableCellRenderer cellRenderer = getCellRenderer(row, column);

		// The renderer is asked for its component the same way painting does, unselected and
		// unfocused, so the tooltip reflects what the cell shows.
		Component cellComponent =
			cellRenderer.getTableCellRendererComponent(this, cellObject,
			false, false, row, column);

		String cellData=null;

		if(cellComponent instanceof JComponent)
		{
			cellData = ((JComponent)cellComponent).getToolTipText();
		}

		// A tooltip set by the renderer itself wins and bypasses the smart width check below.
		if( cellData!=null
			&&cellData.length()!=0)
		{
			// This component has its own tool tip.
			// Return it, and allow the component to set
			// it.
			// 
			return cellData;
	    }

		// We will now check if smart tool tips are enabled.
		// If so we will do the size of the cell component
		// and the size of the column the cell is in.
		// If the cell's preferred width is less than the
		// the column's width then we will not display a tool tip.
		if( areSmartToolTipsEnabled() )
		{
			Dimension dimension = cellComponent.getPreferredSize();

			// The comparison is strict. A cell whose preferred width exactly equals the column
			// width still gets a tooltip. For example, 120 against a 120 column shows one, while
			// 119 does not.
			if(dimension.width<getColumnModel().getColumn(column).getWidth())
			{
				// The full contents of the data are displayed.
				// Since smart tool tips are enabled we will exit.
				return null;
			}
		}

		if(cellComponent instanceof JLabel)
		{
			cellData = ((JLabel)cellComponent).getText();

			if(cellData==null||cellData.length()==0)
			{
				Icon labelIcon = ((JLabel)cellComponent).getIcon();

				// An icon-only label falls back to the ImageIcon description. Other Icon
				// implementations give no text here.
				if( labelIcon!=null
					&&labelIcon instanceof ImageIcon)
				{
					cellData = ((ImageIcon)labelIcon).getDescription();
				}
			}
		}
		else if(cellComponent instanceof JCheckBox)
		{
			boolean state = ((JCheckBox)cellComponent).isSelected();

			if(state)
			{
				cellData = new String("true");
			}
			else
			{
				cellData = new String("false");
			}
		}
		else if(cellComponent instanceof AbstractButton)
		{
			cellData = ((AbstractButton)cellComponent).getText();
		}

		// This is the last fallback to the raw cell value's text when the component yielded
		// nothing.
		if(cellData==null||cellData.length()==0)
		{
			cellData=cellObject.toString();
		}

		// A value whose toString() is empty produces no tooltip rather than an empty popup.
		if(cellData!=null&&cellData.length()==0)
		{
			return null;
		}

		// Return the new tool tip.
		return cellData;
	}

	/**
	 * Change the Date displayed in all cells with an Date cell-renderer.
	 * @param formatter
	 */
	 public void setAppCommonDateFormat(AppCommonDateFormat formatter)
	 {
//		 set formatter in cell renderer
		 DateDisplay.setAppCommonDateFormat(formatter);
		 // Cells are only re-rendered on paint, so without this repaint, dates keep their old
		 // format until something else triggers one.
		 repaint();
	 }

	/**
	 * Scrolls the given row into view, keeping the current horizontal
	 * scroll position.
	 */
	public void scrollRowToVisible(int row)
	{
		// The current horizontal offset is kept so bringing a row into view does not jump the
		// table back to its left edge.
		int currentHorizontalScrollValue = 0;
		if (EnclosingScrollPane != null)
		{
			JScrollBar horizontalScrollBar = EnclosingScrollPane.getHorizontalScrollBar();
			
			if (horizontalScrollBar != null)
				currentHorizontalScrollValue = horizontalScrollBar.getValue();
		}
		
		// This assumes every row has the uniform getRowHeight(). For example, row 5 at height 16
		// gives y = 80. Per-row heights would make the rectangle wrong.
		Rectangle viewRectangle = new Rectangle(
				currentHorizontalScrollValue,
				row * getRowHeight(),
				getWidth(),
				getRowHeight());
		
		scrollRectToVisible(viewRectangle);
	}

	/**
	 * Returns the scroll pane that surrounds the table, or null.
	 */
	public JScrollPane getEnclosingScrollPane()
	{
		return EnclosingScrollPane;
	}

	 /**
     * Overridden to get scroll pane reference.
     */
    protected void configureEnclosingScrollPane()
    {
    	super.configureEnclosingScrollPane();

    	Container p = getParent();

        if (p instanceof JViewport) 
        {
        	// It turns out, that we have to know whether we indeed embedded into a scroll pane.
        	Container gp = p.getParent();

        	if (gp instanceof JScrollPane) 
        	{
        		JScrollPane scrollPane = (JScrollPane)gp;

        		// Make certain we are the viewPort's view and not, for
        		// example, the rowHeaderView of the scrollPane -
        		// an implementor of fixed columns might do this.
        		JViewport viewport = scrollPane.getViewport();

        		// The reference is only kept when this table is the viewport's main view.
        		// Otherwise the field stays as it was and no background is copied.
        		if (viewport == null || viewport.getView() != this)
        			return;

        		viewport.setBackground(getBackground());
        		EnclosingScrollPane = scrollPane;
        	}
        }
    }

    /**
     * Overridden to reset our referenced scroll pane.
     */
    protected void unconfigureEnclosingScrollPane() 
    {
    	super.unconfigureEnclosingScrollPane();
    	// The field is cleared after the superclass detaches, so scrollRowToVisible() then keeps
    	// no horizontal offset.
    	EnclosingScrollPane = null;
    }

	/**
	 *ADDITIONAL INNER CLASSES
	 */
	protected class DefaultMenuSupplier implements TableOptionsMenuSupplierI, ItemListener
	{
		Vector                     menuItems=null;
		JMenuItem               displayRowDescriptionMenuItem=null;

		/**
		 *
		 */
		public DefaultMenuSupplier()
		{
			menuItems = new Vector();
		}

		/**
		 *
		 */
		public Vector getMenuItems( MouseEvent sourceMouseEvent,
			JTable associatedTable )
		{
			// The same Vector is cleared and refilled on every call, so callers must not keep the
			// returned list between menu openings.
			menuItems.clear();

			if(DisplayRowDescriptionMenuItemProvided)
			{
				// The checkbox item is built once and then only resynchronised, so its listener is
				// registered a single time.
				if(displayRowDescriptionMenuItem==null)
				{
					displayRowDescriptionMenuItem = new JCheckBoxMenuItem(
						"Display Row Description",getDisplayRowDescription());
    
					displayRowDescriptionMenuItem.addItemListener(this);
				}
				else
				{
					displayRowDescriptionMenuItem.setSelected(getDisplayRowDescription());
				}
    
				menuItems.add(displayRowDescriptionMenuItem);
			}

			return menuItems;
		}

		/**
		 *
		 */
		public void itemStateChanged(ItemEvent event)
		{
			if(event.getSource()==displayRowDescriptionMenuItem)
				{
				if(event.getStateChange()==ItemEvent.SELECTED)
				{
					setDisplayRowDescription(true);
				}
				else
				{
					setDisplayRowDescription(false);
				}
			}
		}
	}

    /**
     * This class provides a renderer for displaying column labels.
     * A custom label renderer can be provided using setHeaderLabelRenderer().
     */
    protected class SortableTableHeaderRenderer implements TableCellRenderer
    {
        /**
         *
         */
        public SortableTableHeaderRenderer()
        {
                // Build the images if necessary.
            loadImageIcons();        
        }

        private void loadImageIcons()
        {
            if(ArrowIcons==null)
            {
                // The array is static and shared by all tables, and it is filled once. Slot
                // priority*2 holds the up arrow and slot priority*2+1 the down arrow, for
                // priorities 0 to 4. For example, priority 1 going down uses slot 3. A missing
                // resource leaves its slot null, and the column then shows no arrow.
                ArrowIcons=new ImageIcon[10];
                for(int a=0;a<5;a++)
                {                
                    URL url=getClass().getResource("UpArrow"+(a+1)+".gif");
                    if(url!=null)    ArrowIcons[(a)*2]=new ImageIcon(url);
                    url=getClass().getResource("DownArrow"+(a+1)+".gif");
                    if(url!=null)    ArrowIcons[(a)*2+1]=new ImageIcon(url);
                }
            }
        }

        /**
         *
         */
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column)
        {
            // A single panel serves every header cell. It is built once, and its contents are
            // replaced on each call, which is why the returned component must not be kept by
            // callers between calls.
            if(HeaderRendererComponent == null)
            {
                // Get the tables header and setup the component.
                JTableHeader header = table.getTableHeader();

                // Create a panel to occupy the renderer's area
                HeaderRendererComponent = new JPanel(new HeaderLayout());
                HeaderRendererComponent.setBorder(UIManager.getBorder( "TableHeader.cellBorder"));

                // Create the component that will contain the Up and Down Arrow icons.
                ColumnSortIconComponent = new JLabel();
                // This padding gives the icon label its width and height even when no icon is set.
                ColumnSortIconComponent.setBorder(new EmptyBorder(2,4,2,4));

                // Create a default label to display the column name (Use the same renderer as the JTableHeader class)
                DefaultColumnLabel = new DefaultTableCellRenderer();
                DefaultColumnLabel.setForeground(header.getForeground());
                DefaultColumnLabel.setBackground(header.getBackground());
                DefaultColumnLabel.setFont(header.getFont());
            }

            // Remove the old content
            HeaderRendererComponent.removeAll();

            // Setup the icons to indicate the sort order.
            ColumnSortIconComponent.setIcon(getHeaderRendererIcon(column));

            // Get the current header label renderer
            Component clabel;

            // The default label shows getColumnName(column) and ignores the value argument. A user
            // renderer receives the value argument as passed.
            if(UserHeaderRenderer==null)
            {
                // We use the default label renderer
                DefaultColumnLabel.setText(getColumnName(column));
                clabel = (Component)DefaultColumnLabel;
            }
            else
            {
                // We'll use a user specified renderer.
                clabel = UserHeaderRenderer.
                              getTableCellRendererComponent(table,
                                                            value,
                                                            isSelected,
                                                            hasFocus,
                                                            row,
                                                            column);
            }

            // Setup the panel with the label and the arrow icon component.
            HeaderRendererComponent.add("label", clabel);
            // The names "label" and "icon" must match the strings HeaderLayout.addLayoutComponent
            // checks, otherwise that component is never laid out.
            HeaderRendererComponent.add("icon", ColumnSortIconComponent);

            // Ask the layout manager for the header's preferred height.
            Dimension dim = HeaderRendererComponent.
                                    getLayout().
                                        preferredLayoutSize(HeaderRendererComponent);
            // The fixed preferred size is recomputed for every cell because the label and icon
            // change per column.
            HeaderRendererComponent.setPreferredSize( dim );

            // Check to make sure the user did not set the label's height to 0.
            if(clabel.getPreferredSize().height<=4)
            {
                // Set the preferred height to be 0 as well.
                HeaderRendererComponent.setPreferredSize(new Dimension(0, 0));
            }

            // Return the component we constructed to display the header label
            return HeaderRendererComponent;
        }

        private Icon getArrowIcon(int priority,int direction)
        {
            // This assumes priority 0 to 4 and direction 0 or 1. Other values index outside the
            // array or reach a slot of the wrong arrow.
            return ArrowIcons[priority*2+direction];
        }

        private Icon getHeaderRendererIcon(int column)
        {
            // Sort state is kept per model column, so the view index is converted first. Otherwise
            // reordering columns by dragging would put arrows on the wrong headers.
            int modelColumn = convertColumnIndexToModel(column);

            int direction=-1;

            if(SortHandler!=null)
            {
                direction = SortHandler.getSortingDirection(modelColumn);
            }

            // -1 means the column is not sorted
            if(direction==-1)
            {
                return null;
            }

            // SortHandler cannot be null here, because a null handler leaves direction at -1 and
            // returns above.
            return(getArrowIcon(SortHandler.getSortingPriority(modelColumn),
                                              direction));
        }

        /**
         * HeaderRenderer layout container
         */
        private class HeaderLayout implements LayoutManager
        {
            private Component label=null;
            private Component icon=null;

            public void addLayoutComponent(String name, Component comp)
            {
                if(name.equalsIgnoreCase("label")) label = comp;
                if(name.equalsIgnoreCase("icon")) icon = comp;
            }

            public void layoutContainer(Container parent)
            {
                Insets i = parent.getInsets();
                Dimension d = parent.getSize();
                // This is the area left inside the border insets.
                Dimension la = new Dimension(d.width-(i.left+i.right),
                                             d.height-(i.top+i.bottom));
                Dimension ld = label.getPreferredSize();
                Dimension id = icon.getPreferredSize();

                // Make sure the label will fit.
                if(ld.width+id.width>la.width)
                {
                    // When both do not fit, the label is narrowed, never below 0, so the icon
                    // keeps its full width. For example, with 100 available and a 30-wide icon, a
                    // 90-wide label is cut to 70.
                    ld = new Dimension(Math.max(la.width-id.width,0),
                                       ld.height);
                }

                // Place the label and icon
                label.setSize(ld);
                icon.setSize(id);

                // Position the components vertically in the center.
                label.setLocation(i.left, i.top + (la.height/2 - ld.height/2));
                // The icon sits directly after the label's possibly narrowed width.
                icon.setLocation(i.left + ld.width, i.top + (la.height/2 - id.height/2));
            }

            public Dimension minimumLayoutSize(Container parent)
            {
                return null;
            }

            public Dimension preferredLayoutSize(Container parent)
            {
                Dimension cl = label.getPreferredSize();
                Dimension ci = icon.getPreferredSize();
                Insets i = parent.getInsets();

                Dimension pref = new Dimension();
                // The extra 5 pixels are slack on top of label, icon and insets.
                pref.width = cl.width + ci.width + i.left + i.right + 5;
                pref.height = Math.max(cl.height,ci.height) + i.top + i.bottom;

                // Check to make sure the user did not set the label's height to 0.
                if(cl.height==0&&ci.height==0)
                {
                    // When both label and icon report zero height, the header collapses. Insets
                    // are not added in that case.
                    pref.height = 0;
                }

                return pref;
            }

            public void removeLayoutComponent(Component comp){}

        }
    }

    /**
     * This class handles the sorting.
     */
    protected class HeaderMouseHandler extends MouseAdapter
    {
        /**
         *
         */
        public HeaderMouseHandler()
        {
        }

        public void mouseClicked( MouseEvent event )
        {
            if(event.getButton()==MouseEvent.BUTTON1)
            {
                // Check for the number of clicks
                if(event.getClickCount()==1)
                {

                    // Perform left click (Sorting) handling.
                    JTableHeader header = (JTableHeader)event.getSource();
                    TableColumnModel columnModel = header.getColumnModel();
                    // This yields -1 when the click falls beyond the last column, and the click is
                    // then ignored.
                    int viewColumn = columnModel.getColumnIndexAtX(event.getX());

                    if(viewColumn!=-1)
                    {
                        if(SortHandler!=null)
                        {
                            int column = columnModel.getColumn(viewColumn).getModelIndex();
                            int direction = SortHandler.getSortingDirection(column);

                            // A plain click replaces the sort with this column alone, while
                            // shift-click adds it to the existing criteria. The direction was read
                            // before clearing, so cycling continues from the column's previous
                            // state.
                            if(!event.isShiftDown())
                            {
                                SortHandler.clearSortingCriteria();
                            }

                            // Cycle the sorting direction through -1, 0 and 1.
                            direction++;
                            // Worked through, the steps are: -1 becomes 0, 0 becomes 1, and 1
                            // becomes -1 (that is, 2+4=6, 6%3=0, 0-1=-1). Unsorted, direction 0
                            // and direction 1 thus repeat in turn.
                            direction = (direction + 4) % 3 - 1;

                            SortHandler.setSortingDirection(column, direction);
                        }
                    }
                }
            }
            else if(event.getButton()==MouseEvent.BUTTON3)
            {
                 // Perform right click (pop-up menu) handling
                 // Get the menu and show it at the click location.
                 TableOptionsMenuC optionsMenu = getOptionsMenu();
                 // The options menu is null after enableDefaultOptionsMenu(false), and
                 // right-clicks then do nothing.
                 if(optionsMenu!=null)
                 {
                     // The menu is rebuilt from its suppliers with the triggering event before it
                     // is shown, so items can depend on where the click was.
                     optionsMenu.populateOptionsMenu(event);
                     optionsMenu.show(
                         (java.awt.Component)event.getSource(),
                         event.getX(),
                         event.getY());
                 }
            }
        }
    }
}
