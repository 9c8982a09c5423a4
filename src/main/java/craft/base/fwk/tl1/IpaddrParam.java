package craft.base.fwk.tl1;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IpaddrParam extends Param {

    public IpaddrParam(String aDataType, String aReadableName, String aParmName,
                       String aLabel, boolean aPositional, boolean aMandatory,
                       boolean aListable, boolean aRangeable, boolean aPassword,
                       int aPosition, String aUnitOfMeasurement) {
        super(aDataType, aReadableName, aParmName, aLabel, aPositional, aMandatory,
                aListable, aRangeable, aPassword, aPosition, aUnitOfMeasurement);
    }

    /**
     * @param parmValue
     * @return an empty string if IP addr is in proper format, otherwise an error message
     */
    @Override
    public String isValidTL1Val(String parmValue) {
        String errMsg = "";
        String ipAddrRegex = "([0-9]{1,3})\\.([0-9]{1,3})\\.([0-9]{1,3})\\.([0-9]{1,3})";  //regex for IP addr
        Pattern searchP = Pattern.compile(ipAddrRegex);
        Matcher searchM = searchP.matcher(parmValue);
        // find() can match a part of the string, so the whole-string match is checked as well. The
        // regex already limits fields to digits, so parseInt cannot fail.
        if (searchM.find() && searchM.group(0).equals(parmValue)) {  //pattern found and pattern equals parameter value
            for (int addrField = 1; addrField <= 4; addrField++) {
                if (Integer.parseInt(searchM.group(addrField)) > 255) {    // number greater than 255 not allowed
                    // Later fields overwrite the message, so only the last field over 255 is
                    // reported.
                    errMsg = this.readableName + ": invalid value in IP address field [" + addrField + "]";
                }
            }
        } else {
            errMsg = this.readableName + ": invalid IP Address format";
        }

        return errMsg;
    }

}
