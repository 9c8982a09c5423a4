/*
 * Base for modal SLAT dialogs that collect labelled fields and run an action on OK. A subclass
 * calls genericInit and adds fields through the add_toDialog overloads, which find free slots by a
 * null search over _defaultInnerPanelMap. It then calls assembleMainPanel, which builds the OK and
 * Cancel buttons and stacks whatever panels _innerPanels holds. After that, setVisible(true)
 * creates and shows a fresh JDialog around _mainPanel. OK calls the abstract okButton_clicked,
 * while Cancel and the close box share one listener that hides the dialog and drops it.
 * edt_pre_Action disables the buttons during work, and the two edt_post_ methods either close the
 * dialog on success or re-enable it on failure.
 */
package craft.base.app.slat.fwk;

import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.AidWidget;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.util.Tl1EnumComboBox;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

public abstract class GenericDialog {
	protected CraftContainer _craftContainer;
	private SlatContainer _slatContainer;
	protected JDialog _jDialog;
	private String _windowTitle;
	protected JPanel _mainPanel;
	protected JPanel _defaultInnerPanel;
	protected Vector _defaultInnerPanelMap;
	protected int _nextPotentialInsertIndex;
	protected List<JPanel> _innerPanels;
	protected JPanel _buttonPanel;
	protected JButton _okButton;
	protected JButton _cancelButton;
	protected ActionListener _cancelButtonAtionListener;
	protected GridBagConstraints gc = null;
	protected SlatAction _slatAction;
	/**
	 * Captured from the container at construction and never changed.
	 */
	private final int _stepIndex;

	public GenericDialog(CraftContainer craftContainer, SlatContainer slatContainer, String windowTitle) {
		_craftContainer = craftContainer;
		_slatContainer = slatContainer;
		_windowTitle = windowTitle;
		_stepIndex = slatContainer.getSelectedStepIndex();
    }
    public int getStepIndex() {
		return _stepIndex;
    }


    public SlatContainer getSlatContainer() {
    	return _slatContainer;
    }
    public CraftContainer getCraftContainer() {
    	return _craftContainer;
    }
    protected void setSlatAction(SlatAction slatAction) {
    	_slatAction = slatAction;
    }

   /**
    * Reads the selected shelf number through the container's craft_2 member each time it is
    * called, not at construction.
    */
   protected int getShelfId() {
	   return _craftContainer.craft_2.getSelectedShelfNumber();
	}


    public void genericInit() {
        if (gc==null) {
        	gc = new GridBagConstraints();
        	gc.insets = new Insets(0,0,0,10);
    		gc.fill = java.awt.GridBagConstraints.HORIZONTAL;
    		_innerPanels = new LinkedList();
    		_defaultInnerPanel = new JPanel(new GridBagLayout());
    		_defaultInnerPanelMap = new Vector();
    		_defaultInnerPanelMap.setSize(30);
    		_nextPotentialInsertIndex = 0;
        }
	}


	/**
	 * Shows the dialog as a new modal dialog, or hides and discards the current one.
	 *
	 * @param isVisible  true => show, false => hide
	 */
	public void setVisible(boolean isVisible) {
		if (isVisible) {
			Frame currentParentFrame = _craftContainer.getCurrentParentFrame();

			// The dialog is modal, so setVisible(true) below blocks the caller until OK, Cancel or
			// the close box hides it.
			_jDialog = new JDialog(currentParentFrame,true) {
				protected void processWindowEvent(WindowEvent e) {
					// The close box goes through the same cancel listener as the Cancel button, so
					// both hide the dialog and clear _jDialog in the same way.
					if (e.getID() == WindowEvent.WINDOW_CLOSING) {
						getCancelButtonActionListener().actionPerformed(null);
					}
				}
			};
			_jDialog.setTitle(_windowTitle);
			_jDialog.setResizable(false);
			_jDialog.setLocationRelativeTo(currentParentFrame);
			// Fixed location
			_jDialog.setLocation(400, 300);
			// _mainPanel must already be built by assembleMainPanel, because the dialog only wraps
			// it.
			_jDialog.add(_mainPanel);
			_jDialog.pack();

			_jDialog.setVisible(true);
		} else if (_jDialog != null) {
			_jDialog.setCursor(Cursor.getDefaultCursor());
			_jDialog.setVisible(false);
			_jDialog = null;
		} else {
			System.out.println("oops?");
		}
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
	 * Add a label/component pair
	 *
	 * This is the inner-function for the "add_toDialog" variants
	 */
	private void add_toDialog(String label, boolean is_mandatory, JComponent component) {
		int pos;
		int increment = 10;
		boolean breaked = false;
		// Example: with a fresh 30-slot map and the index at 0, the first field goes to slot 0 and
		// the next search starts at 1. Once all 30 slots are used, the map is extended to 41
		// entries, up to index 40.
		int largestPos = _defaultInnerPanelMap.size()-1;

		do {
			/* Grow the map when the search index is past its end */
			if (largestPos < _nextPotentialInsertIndex) {
				pos = _nextPotentialInsertIndex + increment;
				_defaultInnerPanelMap.setSize(pos+1);
				largestPos = pos;
			}
			/* And lookup down the vector from where we left off looking last time */
			for ( ; _nextPotentialInsertIndex <= largestPos; _nextPotentialInsertIndex++) {
				if (null == _defaultInnerPanelMap.get(_nextPotentialInsertIndex)) {
					breaked = true;
					break;
				}
			}
		} while (!breaked);

		/* A free slot has been found */
		add_toDialog(_defaultInnerPanel, _nextPotentialInsertIndex++, label, is_mandatory, component);
	} // this.add_toDialog(String, boolean, JComponent)


	protected void add_toDialog(JPanel jPanel, int pos, String label, boolean is_mandatory, JComponent component) {
		Utils.add_to_panel(_defaultInnerPanelMap, gc, jPanel, pos, label, is_mandatory, component);
	}

	/**
	 * Builds the OK and Cancel buttons and places them side by side. A second call only prints a
	 * message and keeps the first panel.
	 */
	protected void assembleButtonsPanel() {
		if (_buttonPanel == null) {
			JPanel buttonPanel;

			setOkButton();
			setCancelButton();
			buttonPanel = new JPanel();
			buttonPanel.add(_okButton);
			buttonPanel.add(_cancelButton);
			_buttonPanel = buttonPanel;
		} else {
			System.out.println("_buttonPanel already assembled?!?");
		}
	}

	/**
	 * Stacks the panels vertically in _innerPanels order and puts the button panel last. The
	 * result is cached in _mainPanel, so panels added to _innerPanels after this call are not
	 * shown.
	 */
	protected void assembleMainPanel() {
		if (_mainPanel == null) {
			assembleButtonsPanel();
			JPanel mainPanel = new JPanel();
			mainPanel.setLayout(new BoxLayout(mainPanel,BoxLayout.Y_AXIS));
			mainPanel.setAlignmentY(Component.TOP_ALIGNMENT);
			for (
					Iterator it = _innerPanels.iterator(); it.hasNext();
			) {
				mainPanel.add((JPanel)it.next());
			}
			mainPanel.add(_buttonPanel);
			_mainPanel = mainPanel;
		} else {
			System.out.println("_mainPanel already assembled?!?");
		}
	}

	protected abstract void okButton_clicked();

	/**
	 * Each press calls the subclass's okButton_clicked, where the dialog's work happens.
	 */
	protected void setOkButton() {
		if (_okButton == null) {
			JButton okButton = new JButton("OK");
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					okButton_clicked();
				}
			});
			_okButton = okButton;
		} else {
			System.out.println("okButton already set?!?");
		}
	}

	protected void setCancelButton() {
		if (_cancelButton == null) {
			JButton cancelButton = new JButton("Cancel");
			cancelButton.addActionListener(getCancelButtonActionListener());
			_cancelButton = cancelButton;
		} else {
			System.out.println("cancelButton already set?!?");
		}
	}


	/**
	 * Only stores the title. It is applied when setVisible(true) next builds a dialog, so an open
	 * dialog keeps its old title.
	 */
	public void setTitle(String title) {
		_windowTitle = title;
	}

	/**
	 * Created once and cached, so the Cancel button and the close-box handler share the same
	 * listener instance.
	 */
	protected ActionListener getCancelButtonActionListener() {
		if (_cancelButtonAtionListener == null) {
			_cancelButtonAtionListener = new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						_jDialog.setVisible(false);
						_jDialog = null;
					}
				};
		}
		return _cancelButtonAtionListener;
	}


	/**
	 * Each part is null-checked, so this can be called before the buttons or the dialog exist.
	 */
	protected void edt_pre_Action() {
		if (_cancelButton != null) {
			_cancelButton.setEnabled(false);
		}
		if (_okButton != null) {
			_okButton.setEnabled(false);
		}
		if (_jDialog != null) {
			_jDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}
	}


	/**
	 * Restores the cursor and the buttons first, then hides the dialog and forgets it, which lets
	 * the blocking setVisible(true) call return.
	 */
	protected void edt_post_successful_Action() {
		edt_post_Action();
		if (_jDialog != null) {
			_jDialog.setVisible(false);
			_jDialog = null;
		}
	}


	/**
	 * Leaves the dialog open with its buttons enabled again, so the user can press OK again or
	 * cancel.
	 */
	protected void edt_post_failed_Action() {
		edt_post_Action();
	}


	/**
	 * Restores the default cursor and re-enables the buttons
	 */
	private void edt_post_Action() {
		if (_jDialog != null) {
			_jDialog.setCursor(Cursor.getDefaultCursor());
		}
		if (_cancelButton != null) {
			_cancelButton.setEnabled(true);
		}
		if (_okButton != null) {
			_okButton.setEnabled(true);
		}
	}


}
