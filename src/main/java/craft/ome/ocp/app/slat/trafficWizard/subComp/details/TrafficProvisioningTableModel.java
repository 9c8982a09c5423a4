/*
 * Supplies a read-only three-column table (slot, PEC, type) of circuit packs. refresh turns the
 * inventory map of a refresh package into one info object per non-EMPTY pack and hands them to
 * setData. setData copies the list, stamps the retrieval time, caches a common class per column
 * and notifies listeners. Cell reads go through getValue, which turns missing, out-of-range or
 * blank values into "-". The column index constants are shared by createInfoObject, which fills
 * the display rows, and the column-class cache, which scans them.
 */
package craft.ome.ocp.app.slat.trafficWizard.subComp.details;

import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;
import craft.ome.ocp.app.slat.trafficWizard.utils.Pair;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;
import craft.ome.ocp.app.slat.trafficWizard.utils.tl1.RefreshDataPackageI;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/*
* This table model is intended to store general information about 
* circuit packs, such as Slot, PEC, and Type.
*/
public class TrafficProvisioningTableModel extends DefaultTableModel implements ConstantsI
{
    private static final long serialVersionUID = 1L;

    /**
     * Null until setData or refresh supplies data, and null again after clearData. Every reader
     * checks for null rather than assuming an empty list.
     */
    protected List<TrafficProvisioningInfoObject> rows = null;
    protected Date retrieveTime = null;
    
    public final static int SLOT_COLUMN = 0;
    public final static int PEC_COLUMN = SLOT_COLUMN + 1;
    public final static int TYPE_COLUMN = PEC_COLUMN + 1;
    public final static int NUM_COLUMNS = TYPE_COLUMN + 1;
    
    /**
     * Maps each column index to the most specific class shared by that column's non-null values,
     * and is rebuilt by each setData. getColumnClass falls back to Object.class when an entry is
     * missing or null.
     */
    private Map<Integer, Class> cachedColumnClassMap = new HashMap<Integer, Class>(); 
    

    /**
     * Default constructor. 
     */
    public TrafficProvisioningTableModel( ) 
    {
       // Columns are added in list order, so the header order follows the index constants.
       List<Pair<String, Integer>> columnList = createColumnList();
       for ( Pair<String, Integer> currentPair : columnList )
       {
           int width = currentPair.getSecondObject();
           if ( width == -1 )
           {
               addColumn( currentPair.getFirstObject() );
           }
           else
           {
               addColumn( currentPair.getFirstObject() );
           }
       }
        
    }
    
    private List<Pair<String, Integer>> createColumnList()
    {
        List<Pair<String, Integer>> returnList = new ArrayList<Pair<String,Integer>>( NUM_COLUMNS );
        returnList.add( 0, new Pair<String, Integer>( "Slot", 40 ));
        returnList.add( 1, new Pair<String, Integer>( "PEC", 100 ));
        returnList.add( 2, new Pair<String, Integer>( "Type", -1 ));
        
        return returnList;
    }

    /**
     * Get number of rows in table
     * 
     * @return
     */
    public int getRowCount()
    {
        // rows stays null until data arrives, so an empty or cleared model reports zero rows
        // instead of failing.
        if( rows == null )
            return 0;
        else
            return rows.size();
    }

    /**
     * Clear the model data
     */
    public void clearData()
    {
        rows = null;
        fireTableDataChanged();
    }
    
    /**
     * Get the info object at a row.
     * 
     * @param rowIndex
     * @return
     */
    public TrafficProvisioningInfoObject getRowValueAt( int rowIndex )
    {
        if (( rows == null ) || ( rowIndex < 0 ) || ( rowIndex >= rows.size()))
            return null;
        
        return rows.get( rowIndex );
    }

    /**
     * Gets the identified for a row in this model.
     */
    public Object getRowIdentifier(int modelRow)
    {
        return getRowValueAt( modelRow );
    }

    /**
     * Data retrieval date
     * 
     * @return
     */
    public Date getDate()
    {
        return retrieveTime;
    }
    
    /**
     * Set table data as Objects vector.
     * 
     * @param data
     */
    public void setData( List<TrafficProvisioningInfoObject> data, Date retrieveTime )
    {
        if ( data != null )    
            rows = new Vector<TrafficProvisioningInfoObject>( data );
        else
            rows = null;
        this.retrieveTime = retrieveTime;
        
        // The class cache is rebuilt before listeners are notified, because a table asks for
        // column classes when it redraws.
        cacheColumnInfo();
        
        // Update the display
        fireTableDataChanged();
    }
    
    private void cacheColumnInfo()
    {
        cachedColumnClassMap.clear();
        if ( rows == null )
            return;
        
        // For each column, folds the classes of all non-null cells into one shared class. A column
        // whose cells are all null gets a null entry and so reads as Object.class. If a row is
        // shorter than NUM_COLUMNS, the index exception ends that column's scan, and the class
        // found so far is still stored.
        for ( int currentColumnIndex = 0; currentColumnIndex < NUM_COLUMNS; currentColumnIndex++ )
        {
            Class cachedClass = null;
            try
            {
                for ( TrafficProvisioningInfoObject infoObject : rows  )
                {
                    Object currentObject = infoObject.getDisplayRow()[ currentColumnIndex ];
                    if ( currentObject == null )
                        continue;
                    
                    cachedClass = determineCachedClass( cachedClass, currentObject.getClass( ));
                }
            }
            catch ( Exception e )
            {
                e.printStackTrace( );
            }
            cachedColumnClassMap.put( currentColumnIndex, cachedClass );
        }
    }
    
    /**
     * Returns the narrowest class both arguments can be assigned to by walking both superclass
     * chains in step. For example, Integer and Long are unrelated, so it recurses on Number and
     * Number and returns Number. Integer and String recurse on Number and Object, and Object is
     * returned because it is assignable from Number.
     */
    private Class determineCachedClass( Class currentClass, Class newClass )
    {
        if ( newClass == null )
            return currentClass;
        
        if ( currentClass != null )
        {
            if ( newClass.isAssignableFrom( currentClass ) == true )
            {
                return newClass;
            }
            else if ( currentClass.isAssignableFrom( newClass ) == true )
            {
                return currentClass;
            }
            
            return determineCachedClass( currentClass.getSuperclass( ), newClass.getSuperclass( ));
        }
        
        return newClass;
    }
    
    /**
     *  Extract value at specified row, column,  safely.
     * 
     * @param row
     * @param column
     * @return
     */
    public Object getValue( int row, int column )
    {
        // A row outside the list, a null info object, a null display row or a column past its end
        // all give "-", never an exception.
        if (( rows == null ) || ( row < 0 ) || ( row >= rows.size()) )
            return "-";
        
        TrafficProvisioningInfoObject infoObject = rows.get( row );
        Object returnObject = null;
        if ( infoObject != null )
        {
            Object[] displayRow = infoObject.getDisplayRow();
            if (( displayRow != null ) && ( displayRow.length > column ) && ( column >= 0 ))
            {
                returnObject = displayRow[ column ];
            }
        }
        return returnValueObjectSafely( returnObject );
    }
    
    public Object getValueAt( int row, int column )
    {
        return getValue( row, column );
    }
    
    /**
     * Get a safe value Object
     * 
     * @param initObject
     * @return
     */
    private Object returnValueObjectSafely( Object initObject )
    {
        Object returnObject = "-";
        // Blank text also counts as missing: a value whose toString is "  " shows as "-".
        if (( initObject != null ) && ( !initObject.toString().trim().equals("")))
            returnObject = initObject;
        
        return returnObject;
    }
    
    /**
     * Rebuild the model rows from the inventory data of a refresh.
     * 
     * @param refreshData
     */
    public void refresh( RefreshDataPackageI refreshData )
    {
        if ( refreshData == null )
            return;

        // Rows follow the iteration order of the returned map's values.
        Map<Integer, SlatCircuitPackI> cpiMap = refreshData.getInventoryData();      

        // Creatre a new vector of info objects
        List<TrafficProvisioningInfoObject> newData = new ArrayList<TrafficProvisioningInfoObject>();
        for ( SlatCircuitPackI currentCircuitPack : cpiMap.values() )
        {
            TrafficProvisioningInfoObject infoObject = createInfoObject( currentCircuitPack );
            if ( infoObject != null )
                newData.add( infoObject );

        }

        // Update the data in the model, refresh display
        setData( newData, new Date( ));
    }
    
    /**
     * Create a data object for the table model
     * 
     */
    private TrafficProvisioningInfoObject createInfoObject( SlatCircuitPackI circuitPack )
    {
        // Null entries and packs whose type is "EMPTY" are left out of the table, so the row count
        // can be less than the inventory size.
        if (( circuitPack == null ) || ( "EMPTY".equals( circuitPack.getType())))
            return null;
        Object []displayRow = new Object[ NUM_COLUMNS ];
        displayRow[ SLOT_COLUMN ] = circuitPack.getSlot();
        displayRow[ PEC_COLUMN ] = circuitPack.getPhysicalPec();
        displayRow[ TYPE_COLUMN ] = circuitPack.getType();

        TrafficProvisioningInfoObject infoObject =
            new TrafficProvisioningInfoObject( displayRow, circuitPack );
        return infoObject;
    }
    
    /**
     * Given a slot, find the model row, or -1 if none
     * 
     */
    public int getModelRowForSlot( int compareSlot )
    {
        if ( rows == null )
            return -1;
        
        // A linear scan returns the first row whose circuit pack reports that slot. The slot is
        // read from the pack, not from the display row.
        for ( int index = 0; index < rows.size(); index++ )
        {
            int currentSlot = getSlotSafely( rows.get( index ));
            if ( currentSlot == compareSlot )
                return index;
        }
        
        return -1;
    }
    
    private int getSlotSafely( TrafficProvisioningInfoObject infoObject )
    {
        if ( infoObject != null )
        {
            SlatCircuitPackI cp = infoObject.getCircuitPack();
            if ( cp != null )
                return cp.getSlot();
        }
        
        return -1;
    }
    
    /**
     * Gets the column class.
     */
    public Class<?> getColumnClass(int columnIndex)
    {
        Class returnClass = cachedColumnClassMap.get( columnIndex );
        if ( returnClass != null )
            return returnClass;
        
        return Object.class;
    }

    /**
     * Ensure that this table is not editable
     */
    public boolean isCellEditable(int row, int column)
    {
        return false;
    }
}
