package craft.ome.ocp.app.slat.trafficWizard.utils.wavelength;

import craft.ome.ocp.app.slat.trafficWizard.utils.SlatTrafficWizardUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Maps PEC codes to the wavelengths read from an input resource. Each non-empty, non-comment line of
 * the resource holds a PEC followed by whitespace and a comma-separated list of wavelengths.
 */
public class BaseWavelengthMap implements WavelengthMapI {

    // Map of PEC code to object that contains a list of wavelengths
    private final Map<String, WavelengthInputObject> wavelengthMap = new HashMap<>();

    // String that identifies comments
    private static final String COMMENT_PREFIX = "//";

    // Default input name
    private static final String DEFAULT_INPUT_NAME = "SingleWavelengths.txt";

    private static final boolean DEBUG = false;

    // Name of the input file that will be used
    private String inputName;

    // Number of characters that that the PEC code should be (needed since
    // some PEC codes have more that 8 characters and we want to avoid those)
    private static final int PEC_LENGTH = 8;

    // Token used for an invalid wavelength
    public static final String INVALID_WAVELENGTH = "0.00";

    // The master list the wavelength array should conform to
    // If you change this, be sure to look out for the invalid token!
    public static final String[] allWavelengths = new String[]{INVALID_WAVELENGTH, "1528.77", "1529.16", "1529.55", "1529.94", "1530.33", "1530.72", "1531.12", "1531.51", "1531.90", "1532.29", "1532.68", "1533.07", "1533.47", "1533.86", "1534.25", "1534.64", "1535.04", "1535.43", "1535.82", "1536.22", "1536.61", "1537.00", "1537.40", "1537.79", "1538.19", "1538.58", "1538.98", "1539.37", "1539.77", "1540.16", "1540.56", "1540.95", "1541.35", "1541.75", "1542.14", "1542.54", "1542.94", "1543.33", "1543.73", "1544.13", "1544.53", "1544.92", "1545.32", "1545.72", "1546.12", "1546.52", "1546.92", "1547.32", "1547.72", "1548.11", "1548.51", "1548.91", "1549.32", "1549.72", "1550.12", "1550.52", "1550.92", "1551.32", "1551.72", "1552.12", "1552.52", "1552.93", "1553.33", "1553.73", "1554.13", "1554.54", "1554.94", "1555.34", "1555.75", "1556.15", "1556.55", "1556.96", "1557.36", "1557.77", "1558.17", "1558.58", "1558.98", "1559.39", "1559.79", "1560.20", "1560.61", "1561.01", "1561.42", "1561.83", "1562.23", "1562.64", "1563.05", "1563.45", "1563.86", "1564.27", "1564.68", "1565.09"};

    // A switch that determines whether the input file should be validated or not
    private static final boolean VALIDATE = false;

    /**
     * Main entry point for this class. By default, it will take the input file described by
     * <code> DEFAULT_INPUT_NAME </code> -- which is assumed to be in the same package as this file.
     */
    protected BaseWavelengthMap() {
        // Loads DEFAULT_INPUT_NAME, resolved by Class.getResourceAsStream relative to this class's
        // package, because the name has no leading slash.
        this(DEFAULT_INPUT_NAME);
    }

    /**
     * Entry point for this class. The user provides the name of the file from which the input data will
     * be read. It is assumed to be in the same folder or package as this file.
     *
     * @param inputName
     */
    protected BaseWavelengthMap(String inputName) {
        this.inputName = inputName;

        long startTime = -1L;

        // Parsing runs inside the constructor, so every entry is in the map once construction
        // returns. A bad line is printed as a warning and skipped; only a read failure can leave
        // the map partly filled.
        init();

    }

    private void init() {

        // Create an input reader for the input file
        BufferedReader reader = createReader();

        // Attempt to parse the newly created reader //
        try {
            // A warning does not stop parsing: outputWarning only prints it, so the lines after
            // a bad line are still read.
            parseInfo(reader);
        }
        catch (IOException ex) {
            // A read failure is only printed; the map keeps whatever was parsed before the
            // failure.
            ex.printStackTrace();
        }
        catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        catch (IllegalStateException ex) {
            // Also catches the missing-resource case, but createReader is called outside this try,
            // so that exception escapes the constructor.
            ex.printStackTrace();
        }

    }

    /**
     * Attempt to validate all read in wavelengths against the master wavelength set in order to make
     * sure the entries are all legit.
     *
     * @param masterWavelengthArray
     */
    private void validateInfo(String[] masterWavelengthArray) {
        // The master array is turned into a hash set so that each membership test is constant
        // time.
        Set<String> masterSet = new HashSet<>(Arrays.asList(masterWavelengthArray));

        int errorCount = 0;
        // Sorted map with a key of a wavelength string and a value containing a sorted set of pecs for which that particular wavelength is
        // not part of the master set of wavelengths.
        SortedMap<String, SortedSet<String>> errorMap = new TreeMap<>();
        for (WavelengthInputObject currentInput : wavelengthMap.values()) {
            Set<String> currentSet = currentInput.getWavelengthSet();
            for (String currentWavelength : currentSet) {
                if (!masterSet.contains(currentWavelength)) { // Warning/error detected
                    // A PEC is recorded under each wavelength it lists that is absent from the
                    // master set. The TreeMap and TreeSet keep the printed report ordered by
                    // wavelength and then by PEC.
                    addToMap(errorMap, currentWavelength, currentInput.pec);
                }
            }
        }

        // Output all PECs for invalid wavelength
        for (String currentWavelength : errorMap.keySet()) {
            SortedSet<String> pecSet = errorMap.get(currentWavelength);

            StringBuilder sb = new StringBuilder();
            // errorCount is incremented before it is appended, so the printed entries are numbered
            // from 1.
            sb.append("(").append(++errorCount).append(") ");
            sb.append(currentWavelength).append(" for pec(s) ");
            sb.append(pecSet);
            sb.append(" not found in master wavelength set");

            System.out.println(sb.toString());
        }

    }

    /**
     * Add the current key and value to the map as required. If the key doesn't exist, it is created from
     * scratch.
     *
     * @param errorMap
     * @param wavelength
     * @param pec
     */
    private void addToMap(SortedMap<String, SortedSet<String>> errorMap, String wavelength, String pec) {
        SortedSet<String> pecSet = errorMap.get(wavelength);
        if (pecSet == null) { // Wavelength not found in the collection of keys
            pecSet = new TreeSet<>();
            errorMap.put(wavelength, pecSet);
        }
        pecSet.add(pec); // Add PEC to the set as appropriate
    }

    /**
     * Create a BufferedReader based on the input resource named by <code> inputName </code>.
     *
     * @return A newly created reader to the said resource.
     */
    private BufferedReader createReader() {

        // Attempt to get the input stream associated with the resource //
        InputStream is = this.getClass().getResourceAsStream(inputName);
        // getResourceAsStream returns null when the resource is absent, so that case is reported
        // as an IllegalStateException.
        if (is == null) {
            throw new IllegalStateException("Could not find the " + inputName + " input file.");
        }

        // Probably a good idea to wrap it in a reader //
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));

        return reader;
    }

    /**
     * Take info from the input reader.
     *
     * @param reader
     * @throws IOException
     */
    private void parseInfo(BufferedReader reader) throws IOException {
        if (reader == null) {
            throw new IllegalArgumentException("Reader cannot be null");
        }

        String currentLine = null;

        // Line number //
        int lineNumber = 0;
        // lineNumber is 1-based, so it matches the line numbers shown in an editor.
        while ((currentLine = reader.readLine()) != null) {
            lineNumber++;
            parseLine(lineNumber, currentLine); // Parse the line individually
        }

    }

    /**
     * This library will parse out the individual tokens using the reader and ignore any comments and
     * blank lines.
     *
     * @param lineNum
     * @param currentLine
     */
    private void parseLine(int lineNum, String currentLine) {

        // The line itself had better not be null, otherwise there's an issue //
        if (currentLine == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("line ").append(lineNum).append(" is null, skipping");
            outputWarning(sb.toString());
            return;
        }

        // Remove any leading and/or trailing whitespace //
        currentLine = currentLine.trim();

        // If the line is empty or is just a comment, the line can be skipped //
        if (currentLine.equals("") || currentLine.startsWith(COMMENT_PREFIX)) {
            return;
        }

        // Otherwise, split the data apart as appropriate //
        else {

            // The string is first split on whitespace to separate the PEC from the entire wavelength list //
            String[] pecAndWavelengthArray = currentLine.split("\\s+");
            if (pecAndWavelengthArray.length != 2) {
                StringBuilder sb = new StringBuilder();
                sb.append("Line ").append(lineNum).append(": Invalid line format (");
                sb.append(currentLine).append(")");
                outputWarning(sb.toString());
                return;
            }

            // Once split in two, the wavelength list is split on it's delimiter in order to format the results //
            String[] wavelengthArray = pecAndWavelengthArray[1].split(",");

            // The wavelength list is then converted into an iterable form //
            SortedSet<String> wavelengthSet = createWavelengthSet(lineNum, wavelengthArray);

            // Create an input object to hold the newly iterable wavelength list and PEC //
            WavelengthInputObject inputObject = new WavelengthInputObject(lineNum, stripStringToPecLength(pecAndWavelengthArray[0]), wavelengthSet);

            // If the PEC is already in the map, an overwrite situation is currently happening. As such, a warning should be output at the current time to verify that this is what the user intended //
            if (wavelengthMap.containsKey(inputObject.getPec())) {
                // A repeated PEC is reported, and the put below replaces the earlier entry.
                StringBuilder sb = new StringBuilder();
                int initLine = wavelengthMap.get(inputObject.pec).getLineNumber();
                int newNumber = inputObject.getLineNumber();
                sb.append("Pec collision, lines " + initLine + " and " + newNumber);
                outputWarning(sb.toString());
            }
            wavelengthMap.put(inputObject.getPec(), inputObject); // Stash line info for the newly created information //

        }

    }

    /**
     * This method will auto-strip a string until it is the required PEC length. This can be done by
     * removing the last <i>n</i> characters, beginning with the last character in the string.
     *
     * @param initString
     * @return A string whose length is at most <code> PEC_LENGTH </code> characters long
     */
    private String stripStringToPecLength(String initString) {
        if (initString == null) {
            return null;
        }
        if (initString.length() <= PEC_LENGTH) {
            return initString;
        }
        // A PEC longer than PEC_LENGTH is cut to its first 8 characters; shorter PECs are returned
        // unchanged.
        return initString.substring(0, PEC_LENGTH);
    }

    /**
     * Reports a warning by printing the message; parsing goes on.
     *
     * @param warningMessage
     */
    private void outputWarning(String warningMessage) {
        System.out.println("Warning: " + warningMessage);
    }

    /**
     * Take the set of wavelengths for each line and convert them into an iterable wavelength format.
     * This can be easily done by copying the wavelengths from the original array into a sorted set,
     * which supports fast and easy iteration while being unable to contain duplicates.
     *
     * @param line
     * @param wavelengthArray
     * @return A fully sorted version of the internal wavelength array in question
     */
    private SortedSet<String> createWavelengthSet(int line, String[] wavelengthArray) {
        if (wavelengthArray == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Line ").append(line).append(": null wavelength array, skipping");
            outputWarning(sb.toString());
            return new TreeSet<>();
        }

        SortedSet<String> wavelengthSet = new TreeSet<>();

        // Go through the wavelength array, double checking to make sure the values are actually numbers //
        for (String currentWavelength : wavelengthArray) {
            try {
                // A null element would throw NullPointerException here, which the
                // NumberFormatException handler does not catch.
                currentWavelength = currentWavelength.trim();

                // Make sure the value is actually a valid number. If this fails, a warning is reported //
                Double.parseDouble(currentWavelength);
                if (wavelengthSet.contains(currentWavelength)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Line ").append(line);
                    sb.append(": Duplicate wavelength found");
                    // A duplicate is reported, and the add below leaves the set unchanged.
                    outputWarning(sb.toString());
                }
                wavelengthSet.add(currentWavelength);
            }
            catch (NumberFormatException ex) {
                StringBuilder sb = new StringBuilder();
                sb.append("Line ").append(line).append(": Invalid wavelength (");
                sb.append(currentWavelength).append("), skipping");
                outputWarning(sb.toString());
            }
        }

        return wavelengthSet;
    }

    /* ========================================================================================== *
     *                                   Public Methods                                           *
     * ========================================================================================== */

    /**
     * From the map, this will return the corresponding list of wavelengths that are associated with a
     * PEC.
     *
     * @param pec
     * @return An empty list if no such PEC is in the bank, otherwise the wavelengths associated with the PEC.
     * @see craft.ome.ocp.app.slat.trafficWizard.utils.wavelength.WavelengthMapI#getWavelengthList(java.lang.String)
     */
    @Override
    public List<String> getWavelengthList(String pec) {

        // Using the provided PEC, try to find the information //
        WavelengthInputObject inputObject = wavelengthMap.get(pec);

        // If it comes out null, then the PEC has not been added yet or the user is attempting to associate with a PEC that is not in any of the bank inputs //
        if (inputObject == null) {
            return new ArrayList<>();
        }

        // A new list is returned on each call, so callers can modify it without changing the map.
        // Entries come out in the String order of the TreeSet, which matches numeric order only
        // while all values have the same number of digits.
        return new ArrayList<>(inputObject.getWavelengthSet());
    }

    /* ========================================================================================== *
     *                                   Local Classes                                            *
     * ========================================================================================== */

    /**
     * This class is used to associate a PEC with a list of wavelengths.
     */
    private static class WavelengthInputObject {

        // Line the data was detected, only.
        private int lineNumber;

        // PEC code of the object
        private String pec;

        // A list of the associated wavelengths. At most, it should contain an entire master list //
        private SortedSet<String> wavelengthSet;

        /**
         * Create a local Wavelength Map Input object.
         *
         * @param lineNumber
         * @param pec
         * @param wavelengthSet
         */
        public WavelengthInputObject(int lineNumber, String pec, SortedSet<String> wavelengthSet) {
            // Both arguments are passed to validateParameters; its behaviour on null or empty
            // input is defined there.
            SlatTrafficWizardUtils.validateParameters(pec, wavelengthSet); // TODO just validate the PEC. The set can always be empty, albeit in very weird situations

            this.lineNumber = lineNumber;
            this.pec = pec;
            this.wavelengthSet = wavelengthSet;
        }

        /**
         * @return the line number
         */
        public int getLineNumber() {
            return lineNumber;
        }

        /**
         * @return the PEC
         */
        public String getPec() {
            return pec;
        }

        /**
         * @return the wavelengthSet
         */
        public SortedSet<String> getWavelengthSet() {
            return wavelengthSet;
        }

        /** {@inheritDoc} */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WavelengthInputObject)) {
                return false;
            }

            WavelengthInputObject otherInput = (WavelengthInputObject) other;

            // Equality and hashCode depend only on the PEC, matching the key used in
            // wavelengthMap.
            return SlatTrafficWizardUtils.safeEquals(getPec(), otherInput.getPec()); // PEC is the key
        }

        /** {@inheritDoc} */
        @Override
        public int hashCode() {
            if (pec == null) {
                return DEFAULT_HASHCODE;
            }
            return pec.hashCode();
        }

        /** {@inheritDoc} */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("[").append(lineNumber).append(",");
            sb.append(pec).append(",");
            sb.append(wavelengthSet).append("]");
            return sb.toString();
        }

        // Default hashcode to be used when the PEC is null //
        private static final int DEFAULT_HASHCODE = 5363;

    }

    /* ========================================================================================== *
     *                                   Static Methods                                           *
     * ========================================================================================== */

    public static void main(String[] args) {
        // Building the map is the whole run: it loads and parses the default resource.
        new BaseWavelengthMap();
        System.out.println("Done.");
    }
}
