/*
 * Copies table cells to the system clipboard as tab-separated text and pastes such text back into
 * the table. The constructor gets the system clipboard and, only if that succeeds, binds Ctrl+C
 * and Ctrl+V on the focused table to this listener. actionPerformed dispatches on the action
 * command to the copy or paste methods. Every copy builds its text through getValueAt, and every
 * entry point returns at once while noClipBoard is set.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP;

import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.commonDateFormatWidget.CommonDateFormat;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Date;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * <p>CopyPasteManagerC implements basic copy and paste actions for a JTable.
 *
 * @see     HMITableC
 */

public class CopyPasteManagerC implements ActionListener
{
	/**
	 * <p>Clipboard</p> is the clipboard used to hold the values copied by this class.
	 */

	private Clipboard clipboard;

	/**
	 * <p>table</p>is the JTable being managed.
	 */

	private JTable table = null;

	/**
	 * <p>noClipBoard</p> indicates whether or not copy and paste actions are disabled.
	 */

	private boolean noClipBoard = true;

	/**
	 * This constructor retrieves the default system clipboard and assigns it to clipboard.
	 *
	 * @param		myJTable							The JTable being managed.
	 */

	public CopyPasteManagerC(JTable myJTable)
	{
		try
		{
			clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		}
		catch (SecurityException e)
		{
			// Without clipboard access the keys are never bound and table stays null, so the
			// manager stays inert.
			noClipBoard = true;
			return;
		}
		noClipBoard = false;
		// set up the keyboard actions
		setJTable(myJTable);
	}
	public boolean isCopyPasteEnabled()
	{
		return ! noClipBoard;
	}
	public JTable getJTable()
	{
		return table;
	}
	/**
	 * Unbinding from the previous table before binding the new one keeps a table that is swapped
	 * out from still firing copy or paste into this manager.
	 */
	public void setJTable(JTable table)
	{
		KeyStroke copy = KeyStroke.getKeyStroke(KeyEvent.VK_C,
				ActionEvent.CTRL_MASK, false);
		KeyStroke paste = KeyStroke.getKeyStroke(KeyEvent.VK_V,
				ActionEvent.CTRL_MASK, false);
		if (this.table != null)
		{
			this.table.unregisterKeyboardAction(copy);
			this.table.unregisterKeyboardAction(paste);
		}
		table.registerKeyboardAction(this, "Copy", copy, JComponent.WHEN_FOCUSED);
		table.registerKeyboardAction(this, "Paste", paste, JComponent.WHEN_FOCUSED);
		this.table = table;
	}
	/**
	 * "Copy All" has no key binding here, so only an ActionEvent from another source carrying that
	 * command triggers copyTableToClipBoard.
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		if (e.getActionCommand().equals("Copy"))
		{
			copySelectionToClipBoard();
		}
		if (e.getActionCommand().compareTo("Paste") == 0)
		{
			pasteSelectionFromClipBoard();
		}
		if (e.getActionCommand().equals("Copy All"))
		{
			copyTableToClipBoard();
		}
	}
	public void copySelectionToClipBoard()
	{
		if (noClipBoard)
			return;
		StringBuffer strBuf = new StringBuffer();
        int numcols = table.getSelectedColumnCount();
        int numrows = table.getSelectedRowCount();
        int [] selectedRows = table.getSelectedRows();
        int [] selectedCols = table.getSelectedColumns();
        // Only contiguous cell selections can be copied
        if (table.getCellSelectionEnabled() && selectedRows.length > 0 && selectedCols.length > 0)
        {
            // For example, selected rows {2,3,5} give numrows 3 but a span of 5-2 = 3 rather than
            // 2, so nothing is copied.
            if (((numrows-1) != (selectedRows[selectedRows.length -1]-
                               selectedRows[0]))
                || (numrows != selectedRows.length)
                || ((numcols-1) != (selectedCols[selectedCols.length-1]-
                                  selectedCols[0]))
                || (numcols != selectedCols.length))
            {
                return;
            }
        }
		for (int i = 0; i < numrows; i++)
		{
			if (table.getCellSelectionEnabled())
			{
				for (int j = 0; j < numcols; j++)
				{
					strBuf.append(getValueAt(selectedRows[i], selectedCols[j]));
					if (j < numcols - 1)
					{
						strBuf.append("\t");
					}
				}
			}
			else
			{
				// In row selection mode, every column of each selected row is copied, whatever
				// getSelectedColumns returns.
				numcols = table.getColumnCount();
				for (int j = 0; j < numcols; j++)
				{
					strBuf.append(getValueAt(selectedRows[i], j));
					if (j < numcols - 1)
					{
						strBuf.append("\t");
					}
				}
			}
			// Rows are joined by newlines with none after the last row, unlike
			// copyTableToClipBoard.
			if (i < numrows-1)
			{
				strBuf.append("\n");
			}
		}
		StringSelection sel = new StringSelection(strBuf.toString());
		clipboard.setContents(sel, sel);
	}
	/**
	 * Copies every row and column, ending each row, the last included, with a newline.
	 */
	public void copyTableToClipBoard()
	{
		if (noClipBoard)
			return;
		StringBuffer strBuf = new StringBuffer();
		int numcols = table.getColumnCount();
		int numrows = table.getRowCount();
		for (int i = 0; i < numrows; i++)
		{
			for (int j = 0; j < numcols; j++)
			{
				strBuf.append(getValueAt(i, j));
				if (j < numcols - 1)
				{
					strBuf.append("\t");
				}
			}
			strBuf.append("\n");
		}
		StringSelection sel = new StringSelection(strBuf.toString());
		clipboard.setContents(sel, sel);
	}
	public void pasteSelectionFromClipBoard()
	{
		if (noClipBoard || table.getSelectedRows().length == 0 || table.getSelectedColumns().length == 0)
			return;
		// The paste is anchored at the first selected cell, so nothing is pasted when nothing is
		// selected.
		int startRow = (table.getSelectedRows())[0];
		int startCol = (table.getSelectedColumns())[0];
		try
		{
			// Clipboard content without a string flavor throws here and is handled by the catch
			// below.
			String clipStr = (String) clipboard.getContents(this)
					.getTransferData(DataFlavor.stringFlavor);
			StringTokenizer rowTok = new StringTokenizer(clipStr, "\n");
			StringTokenizer colTok;
			String rowStr, value;
			for (int i = 0; rowTok.hasMoreTokens(); i++)
			{
				rowStr = rowTok.nextToken();
				// StringTokenizer drops empty tokens, so "a\t\tb" fills two adjacent cells with a
				// and b, and blank lines add no row.
				colTok = new StringTokenizer(rowStr, "\t");
				for (int j = 0; colTok.hasMoreTokens(); j++)
				{
					value = (String) colTok.nextToken();
					// Pasted values that fall past the last row or column are dropped rather than
					// growing the table.
					if (startRow + i < table.getRowCount()
							&& startCol + j < table.getColumnCount())
					{
						table.setValueAt(value, startRow + i, startCol + j);
					}
				}
			}
		}
		catch (Exception ex)
		{
			// A failure stops the paste, but cells already set keep their new values.
			ex.printStackTrace();
		}
	}
	/**
	 * Converts a cell to clipboard text: null gives an empty string, and a Date gives the common
	 * date-time format.
	 */
	private String getValueAt(int row, int col)
	{
		Object val = table.getValueAt(row, col);
		if (val == null)
		{
			return "";
		}
		// Dates use the common date-time format
		if (val instanceof Date)
		{
			return CommonDateFormat.getCommonDateTimeFormat((Date) val);
		}
		// Tabs and line breaks become spaces so a cell cannot split into extra columns or rows,
		// for example "a\tb" is copied as "a b".
		return val.toString().replace('\t', ' ').replace('\n', ' ').replace('\r', ' ');
	}
	
}
