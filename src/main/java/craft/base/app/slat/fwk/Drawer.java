/*
 * Shared base for SLAT step panels. It keeps the containers, the processor and the step index
 * selected at construction, and it offers helpers that lay out labelled input components.
 * genericInit must run first, because it creates the constraints, the inner-panel list, the
 * default panel and the 30-slot position map that the add_toDialog overloads use. Those overloads
 * feed a private free-slot search and then Utils.add_to_panel. edt_pre_Action and edt_post_Action
 * bracket a long operation by locking the SLAT container and then restoring it.
 */
package craft.base.app.slat.fwk;

import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.AidWidget;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.util.JRefreshPanel;
import craft.base.fwk.util.Tl1EnumComboBox;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

public abstract class Drawer {

    public final CraftContainer _craftContainer;
    public final SlatContainer _slatContainer;
	protected final Processor _processor;
    /**
     * Fixed at construction, so later selection changes in the container do not alter it.
     */
    private final int _stepIndex;

    protected JRefreshPanel _refreshButtonArea = null;
    protected JButton _refreshButton = null;
	protected GridBagConstraints gc = null;
	protected JPanel _mainPanel;
	protected JPanel _defaultInnerPanel;
	protected Vector _defaultInnerPanelMap;
	protected int _nextPotentialInsertIndex;
	protected List<JPanel> _innerPanels;


    public Drawer(CraftContainer craftContainer, SlatContainer slatContainer, Processor processor) {
		_processor = processor;
		_slatContainer = slatContainer;
		_craftContainer = craftContainer;
		_stepIndex = slatContainer.getSelectedStepIndex();
    }
    public int getStepIndex() {
    	return _stepIndex;
    }


	/**
	 * Disables the whole SLAT container and shows the wait cursor, and writes a non-null message
	 * as a comment line. Pair it with edt_post_Action, which restores the default cursor and calls
	 * resetAll.
	 */
	public void edt_pre_Action(String msg) {
		_slatContainer.disableAll();
		_slatContainer.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		if (msg != null)
			_slatContainer.newLineComment(msg,msg);
	}


	public void edt_post_Action(String msg) {
		_slatContainer.setCursor(Cursor.getDefaultCursor());
		_slatContainer.resetAll();
		if (msg != null)
			_slatContainer.newLineComment(msg,msg);
	}

	protected void add_toDialog(String label, boolean is_mandatory, KeyListener keyListener, JTextField jTextField) {
		add_toDialog(label, is_mandatory, jTextField);
		if (keyListener!=null)
		    jTextField.addKeyListener(keyListener);
	}

	protected void add_toDialog(String label, boolean is_mandatory, EnumParam parm) {
		add_toDialog(label, is_mandatory, null, new Tl1EnumComboBox(parm.enumerate).getComboBox());
	}

	protected void add_toDialog(String label, boolean is_mandatory, ItemListener itemListener, JComboBox jComboBox) {
		add_toDialog(label, is_mandatory, jComboBox);
		jComboBox.addItemListener(itemListener);
	}

	protected void add_toDialog(String label, boolean is_mandatory, ItemListener itemListener, AidWidget aidWidget) {
		add_toDialog(label, is_mandatory, (JComponent) aidWidget);
	}


	/**
	 * Places the component at the first map entry that is null, at or after
	 * _nextPotentialInsertIndex. Example: with all 30 slots filled and the index at 30, largestPos
	 * 29 is below 30, so the map grows to 41 slots. Slot 30 is then null, the component goes there
	 * and the index moves to 31.
	 */
	private void add_toDialog(String label, boolean is_mandatory, JComponent component) {
		int pos;
		int increment = 10;
		boolean breaked = false;
		int largestPos = _defaultInnerPanelMap.size()-1;
		do {
			// Grow the map when the search index is past its end
			if (largestPos < _nextPotentialInsertIndex) {
				pos = _nextPotentialInsertIndex + increment;
				_defaultInnerPanelMap.setSize(pos+1);
				largestPos = pos;
			}
			// Look for the next free slot
			for ( ; _nextPotentialInsertIndex <= largestPos; _nextPotentialInsertIndex++) {
				if (null == _defaultInnerPanelMap.get(_nextPotentialInsertIndex)) {
					breaked = true;
					break;
				}
			}
		} while (!breaked);
		add_toDialog(_defaultInnerPanel, _nextPotentialInsertIndex++, label, is_mandatory, component);
	}


	/**
	 * Places the component at an explicit position with no free-slot search, so the caller chooses
	 * the row and _nextPotentialInsertIndex is left unchanged.
	 */
	protected void add_toDialog(JPanel jPanel, int pos, String label, boolean is_mandatory, JComponent component) {
		Utils.add_to_panel(_defaultInnerPanelMap, gc, jPanel, pos, label, is_mandatory, component);
	}

	public void genericInit() {
        // The gc check means a second call keeps the existing panel, map and search position.
        if (gc==null) {
        	gc = new GridBagConstraints();
        	gc.insets = new Insets(2,2,2,2);
    		gc.fill = java.awt.GridBagConstraints.HORIZONTAL;
    		_innerPanels = new LinkedList();
    		_defaultInnerPanel = new JPanel(new GridBagLayout());
    		_defaultInnerPanelMap = new Vector();
    		_defaultInnerPanelMap.setSize(30);
    		_nextPotentialInsertIndex = 0;
        }
	}

	/**
	 * Selects the first item whose toString equals value, ignoring case. With no match, or a null
	 * value, the current selection stays as it is.
	 */
	public static void setComboBoxFromString(JComboBox comboBox, String value) {
		int size =comboBox.getItemCount();

		for(int i=0;i<size;i++){
			Object obj = comboBox.getItemAt(i);
			if(obj!=null && obj.toString().equalsIgnoreCase(value)){
				comboBox.setSelectedIndex(i);
				break;
			}
		}
	}

	public static void setComboBoxFromString(Tl1EnumComboBox tl1EnumComboBox, String value) {
		setComboBoxFromString(tl1EnumComboBox.getComboBox(), value);
	}
}
