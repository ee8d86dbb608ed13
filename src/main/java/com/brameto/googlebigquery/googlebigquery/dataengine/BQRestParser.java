package com.brameto.googlebigquery.googlebigquery.dataengine;

import com.ralvizo.ext.bigquery.shaded.com.google.api.client.util.Base64;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.TableCell;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.TableFieldSchema;
import com.brameto.googlebigquery.dsi.dataengine.utilities.DSITypeUtilities;
import com.brameto.googlebigquery.dsi.dataengine.utilities.DataWrapper;
import com.brameto.googlebigquery.googlebigquery.core.BQDriver;
import com.brameto.googlebigquery.googlebigquery.dataengine.metadata.BQColumnMetadata;
import com.brameto.googlebigquery.googlebigquery.exceptions.BQMessageKey;
import com.brameto.googlebigquery.googlebigquery.utils.BQCoreUtils;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.IWarningListener;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.Warning;
import com.brameto.googlebigquery.support.WarningCode;
import com.brameto.googlebigquery.support.conv.CharConverter;
import com.brameto.googlebigquery.support.conv.ConversionResult;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Static helpers that turn BigQuery REST cell values into driver data, either into a DataWrapper
 * or into JSON-like strings built up in a StringBuilder.
 */
public class BQRestParser {

    /**
     * To prevent any instantiation.
     */
    private BQRestParser() { }

    /** This method handles parsing of data received from the older REST API.
     * @param cType SQL type
     * @param bqType BigQuery type
     * @param offset offset
     * @param length length
     * @param wrapper DataWrapper
     * @param val value
     * @param logger ILogger instance
     * @param listener Warning listener
     */
    public static boolean getDataOldAPI(short cType,
                                        String bqType,
                                        long offset,
                                        long length,
                                        DataWrapper wrapper,
                                        String val,
                                        ILogger logger, IWarningListener listener) throws ErrorException{
        LogUtilities.logFunctionEntrance(logger);

        // Returns true only from the VARBINARY and plain VARCHAR branches, where the output helper
        // decides whether more data remains past offset plus length; every other type returns
        // false. A cType not listed here leaves the wrapper untouched.
        switch (cType){
            case Types.BIGINT:
                // A null or non-numeric val makes the BigInteger constructor throw, and the
                // exception is not caught here.
                wrapper.setBigInt(new BigInteger(val));
                break;
                case Types.BOOLEAN:
                    // Boolean.parseBoolean never throws: any text other than a case-insensitive
                    // "true" gives false.
                    wrapper.setBoolean(Boolean.parseBoolean(val));
                    break;
                case Types.DECIMAL:
                case Types.NUMERIC:
                        numDecimalToString(wrapper, val, listener, bqType); // Determine if any warning might
                        // need to be posted.
                    break;
                    case Types.DATE:
                        try {
                            // A new SimpleDateFormat is built on every call because the class is
                            // not thread-safe. Lenient parsing is left on, so an out-of-range
                            // value such as "2014-13-01" rolls over instead of failing.
                            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            java.util.Date date = sdf.parse(val);
                            wrapper.setDate(new java.sql.Date(date.getTime()));
                        } catch (ParseException e) {
                            throw BQDriver.s_BQMessages.createGeneralException(
                                    BQMessageKey.RESULT_DATE_PARSE_ERR.name(), e.getMessage());
                        }
                        break;
                        case Types.DOUBLE:
                            wrapper.setDouble(Double.parseDouble(val));
                            break;
                            case Types.TIME:
                                timeToString(wrapper, val, listener);
                                break;
                                case Types.TIMESTAMP:
                                    // A TIMESTAMP column arrives as epoch seconds with a fraction,
                                    // for example "1.4E9". Other types mapped to TIMESTAMP, such
                                    // as DATETIME, arrive as ISO text like "2014-09-27T10:00:00"
                                    // and need the T turned into a space before Timestamp.valueOf
                                    // accepts them.
                                    if (bqType.equals("TIMESTAMP")) {
                                        wrapper.setTimestamp(BQCoreUtils.convertUnixToTimestamp(
                                                Double.parseDouble(val)));
                                    } else {
                                        wrapper.setTimestamp(Timestamp.valueOf(val.replace('T', ' ')));
                                    }
                                    break;
                                    case Types.VARBINARY:
                                        byte[] byteArr = Base64.decodeBase64(val);
                                        return DSITypeUtilities.outputVarBinary(byteArr,
                                                wrapper, offset, length);
                                    case Types.VARCHAR:
                                        // RANGE columns are sent as VARCHAR. Any failure while
                                        // converting the bounds is rethrown as an incorrect-type
                                        // metadata error.
                                        if(bqType.contains("RANGE")){
                                            try {
                                                wrapper.setData(Types.VARCHAR,
                                                        convertRangeTypeValue(bqType, val));
                                            } catch (Exception e){
                                                throw BQDriver.s_BQMessages.createGeneralException(
                                                        BQMessageKey.METADATA_INCORRECT_TYPE_ERR.name(), e.getMessage());
                                            }
                                        }else {
                                            return DSITypeUtilities.outputVarCharStringData(val,
                                                    wrapper, offset, length);
                                        }
                                        break;

        }
     return false;
    }

    /**
     * Appends the text form of the array cell at index. A cell with no values is appended flat.
     * When the first value is a list, it is rendered as {"v":[...]}; in any other case nothing is
     * appended.
     */
    public static void arrayToString(int index, BQColumnMetadata column,
                                     StringBuilder result, List<TableCell> rowValues) throws ErrorException {
        Object[] rowObjects = rowValues.get(index).values().toArray();
        // If the size is 0 it means that the TableCell object doesn't have additional
        // nested objects.
        if(0 == rowObjects.length){
            // Send only the flat values appended together as one string.
            result.append(rowValues.get(index).toString());
        }else if (rowObjects[0] instanceof ArrayList){
            String genericType = null;
            // The RANGE element type is passed down only for RANGE columns, so the array elements
            // can be converted by their base type.
            if (column.getBQType().contains("RANGE")) {
                genericType = column.getRangeElementType();
            }
            ArrayList firstArrObj = (ArrayList)rowObjects[0];
            parseRestAPIArray(result, column.getNestedTypes(), firstArrObj,
                    column.getBQType(), genericType);
        }
    }

    /**
     * Appends a struct cell as {"v":{"f":[...]}}. When the nested map yields no list, the cell's
     * own toString is used instead.
     */
    public static void structToString(int index, BQColumnMetadata column, StringBuilder result,
                                      List<TableCell> rowValues) throws ErrorException {
        Object[] rowObjects = rowValues.get(index).values().toArray();
        if(0 == rowObjects.length){
            result.append(rowValues.get(index).toString());
        } else if(rowObjects[0] instanceof Map){
            ArrayList<Object> mapValues = getList((Map)rowObjects[0]);
            if (null != mapValues) {
                result.append("{\"v\":");
                parseRestAPIStruct(column.getNestedTypes(), result, mapValues);
                result.append("}");
            } else {
                result.append(rowValues.get(index).toString());
            }
        }
    }
    /**
     * Appends one scalar rendered by its BigQuery type name, compared case-insensitively. Unknown
     * types are escaped and appended. A null or empty type is treated as an error because there is
     * no way to pick a format.
     */
    private static void parseDataToStringRestAPI(StringBuilder result, String data, String type,
                                                 String genericType) throws ErrorException{
        if (null != type && !type.isEmpty()) {
            String uppercaseType = type.toUpperCase();
            switch (uppercaseType) {
                case "BOOLEAN":
                    // Booleans are written as 1 or 0, not as true or false.
                    if (Boolean.parseBoolean(data)) {
                        result.append("1");
                    } else {
                        result.append("0");
                    }
                    break;
                case "FLOAT":
                    result.append(Double.toString(Double.parseDouble(data)));
                    break;
                case "DATE":
                    DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        java.util.Date date = sdf.parse(data);
                        result.append((new java.sql.Date(date.getTime())).toString());
                    } catch (ParseException e) {
                        throw BQDriver.s_BQMessages.createGeneralException(
                                BQMessageKey.RESULT_DATE_PARSE_ERR.name(), e.getMessage());
                    }
                    break;
                case "DATETIME":
                    result.append(data.replace('T', ' '));
                    break;
                case "RANGE":
                    result.append(convertRangeTypeValue(
                            String.format("%s_%s", uppercaseType, genericType), data));
                    break;
                case "TIME":
                    // The 6 requests microsecond precision for the time value.
                    result.append((CharConverter.toTime(data, new ConversionResult(),
                            (short)6, null)).toString());
                    break;
                case "TIMESTAMP":
                    result.append((BQCoreUtils.convertUnixToTimestamp(Double.parseDouble(data))).toString());
                    break;
                case "DECIMAL":
                case "NUMERIC":
                case "BIGNUMERIC":
                    ConversionResult conversionResult = new ConversionResult();
                    short scale = BQCoreUtils.getNumericScale(uppercaseType);
                    BigDecimal convertedValue = CharConverter.toExactNum(data, conversionResult,
                            BQCoreUtils.getNumericPrecision(uppercaseType), scale);
                    // setScale without a rounding mode throws ArithmeticException if the
                    // conversion gave more fractional digits than the type's scale.
                    result.append(convertedValue.setScale(scale).toPlainString());
                    break;
                default:
                    result.append(BQCoreUtils.escapeString(data));
                    break;
            }
        }else{
            throw BQDriver.s_BQMessages.createGeneralException(BQMessageKey.
                    RESULT_COLUMN_INIT_ERR.name(), "Did not find column type.");
        }
    }

    /** This method handles parsing an ArrayList returned by getFields()["rows"].
     * It determines whether the array is a primitive, struct, or nested repeated type so that
     * the correct helper method can be called
     * @param result string within StringBuilder in which to write the type
     * @param nestedTypes  ArrayList of the nested types of the parent
     * @param array rows value
     * @param type current type
     */
    private static void parseRestAPIArray(StringBuilder result, List<TableFieldSchema> nestedTypes,
                                          ArrayList<Object> array, String type,
                                          String genericType) throws ErrorException{
        // Builds {"v":[{"v":"x"},...]}. Elements that are not maps are skipped silently.
        result.append("{");
        result.append("\"v\":");
        result.append("[");
        int nestedTypeIndex = 0;
        Iterator<Object> iter = array.iterator();
        while(iter.hasNext()){
            // both cases have a v object (even if primitive type = int/string)
            Object element = iter.next();
            if(!(element instanceof Map)){
                continue;
            }
            // Contains a v object
            // Case 1: primitive val v
            // Case 2: object v
            AbstractMap arrayEl = (AbstractMap)element;
            result.append("{");
            result.append("\"v\":\"");
            if (null != nestedTypes) { // v is an arraylist of struct {set or array}
                // For struct elements, the opening quote just appended is dropped, because the
                // struct is written as an object rather than as a quoted string.
                result.deleteCharAt(result.length()-1);
                AbstractMap tmpObj = (AbstractMap) arrayEl.get("v");
                parseRestAPIStruct(nestedTypes, result, getList(tmpObj));
                result.append("},");
                nestedTypeIndex++;

            }else {
                // Ex: {"v":"5"}
                // Ex: {"v":"2014-09-27"}
                // Ex: {"v":"abc"}
                try {
                    // A JSON null for v fails the String cast, and the ClassCastException is used
                    // to detect that case. Note that "null" is then written inside the quotes that
                    // were already opened.
                    parseDataToStringRestAPI(result, (String) arrayEl.get("v"), type, genericType);
                }catch (ClassCastException cce){
                    // Ex: { "v": null }
                    result.append("null");
                }
                result.append("\"},");
            }
        }
        // Remove the final ","
        if(result.length() > 0){
            if(result.charAt(result.length()-1) == ','){
                result.deleteCharAt(result.length()-1);
            }
        }
        result.append("]}");
    }

    /** This method handles parsing an ArrayList returned by
     * getFields()["rows"]. It determines whether the struct is a primitive,
     * struct, or nested repeated type so that the correct helper method can be called
     * @param nestedTypes meta-data stored within the column
     * @param result string within stringBuilder to hold the resulting array
     * @param rows struct records
     */
    private static void parseRestAPIStruct(List<TableFieldSchema> nestedTypes,
                                           StringBuilder result, ArrayList<Object> rows) throws ErrorException {
        // Writes {"f":[...]}, pairing the rows positionally with nestedTypes via counter. Non-map
        // rows are skipped and do not advance counter.
        result.append("{");
        result.append("\"f\":[");
        int counter = 0;

        for(int j = 0; j < rows.size(); j++){
            // More values than schema fields: the extras are dropped rather than causing an index
            // error.
            if(counter == nestedTypes.size()){ // extra value returned
                // Return just what we have read so far.
                break;
            }
            if (rows.get(j) instanceof Map) {
                String nestedType = nestedTypes.get(counter).getType();

                String genericType = "";
                if(nestedType.equalsIgnoreCase("RANGE")){
                    if(null != nestedTypes.get(counter).getRangeElementType()) {
                        genericType = nestedTypes.get(counter).getRangeElementType().getType();
                    }
                }
                AbstractMap arrayEl = (AbstractMap)rows.get(j);

                // A map v means a nested struct, so the method recurses with that field's child
                // schema. When no list can be extracted, the loop stops early and the output holds
                // only the fields read so far.
                if (arrayEl.get("v") instanceof Map) { // Either struct or range
                    // Ex: {"v":{"f":[{"v":"2"},{"v":"3"}]}
                    ArrayList<Object> innerValues = getList(arrayEl);
                    if (null == innerValues) {
                        // Exhausted all possibilities.
                        break;
                    }
                    result.append("{");
                    result.append("\"v\":");
                    parseRestAPIStruct(nestedTypes.get(counter)
                            .getFields(), result, innerValues);
                    result.append("}");

                    // additional values exist
                    if(counter < rows.size() - 1){
                        result.append(",");
                    }
                    counter++;
                } else if (arrayEl.get("v") instanceof ArrayList) {
                    // rows = [{"v":[{base}]}]
                    parseRestAPIArray(result, nestedTypes.get(counter).getFields(),
                            (ArrayList<Object>)arrayEl.get("v"), nestedType.toLowerCase(), genericType);

                    // additional values exist
                    if(counter < rows.size() - 1){
                        result.append(",");
                    }
                    counter++;
                } else {
                    // rows = [* * * null {"v":"abc"}]
                    result.append("{");
                    result.append("\"v\":");

                    result.append("\"");
                    try {
                        parseDataToStringRestAPI(result, (String) arrayEl.get("v"), nestedType, genericType);
                        result.append("\"}");
                    }catch (ClassCastException cce){
                        // The value is null: the opening quote is removed and a bare null is
                        // written, giving {"v":null}.
                        result.deleteCharAt(result.length()-1);
                        result.append("null");
                        result.append("}");
                    }

                    // additional values exist
                    if(counter < rows.size() - 1){
                        result.append(",");
                    }
                    counter++;
                }
            }
        }
        // i == rows.size() or extra data returned, ignore extra data because it
        // shouldn't be there anyway
        result.append("]}");
    }


    /** This method handles a NUMERICs values for ODBC/JDBC. For ODBC, it converts the
     *  NUMERIC data to a string.
     * @param wrapper Wrapper for data
     * @param value from the source
     * @param listener Warning Listener for the driver
     * @param bqType BQ column type
     */
    private static void numDecimalToString(
            DataWrapper wrapper,
            String value, IWarningListener listener, String bqType)
    {
        // Precision and scale come from the BigQuery type name, so NUMERIC and BIGNUMERIC round
        // differently.
        short scale = BQCoreUtils.getNumericScale(bqType);
        ConversionResult result = new ConversionResult();
        BigDecimal bd = CharConverter.toExactNum(value,
                result,
                BQCoreUtils.getNumericPrecision(bqType), scale);
        wrapper.setNumeric(bd.setScale(scale));

        // An invalid-character conversion does not stop the value from being stored; it only posts
        // a warning, and only when a listener exists.
        if (ConversionResult.TypeConversionState.INVALID_CHAR_VAL_FOR_CAST.equals(result.getState()))
        {
            // If a warning listener is provided, post a warning for
            // the invalid char conversion.
            if (null != listener) {
                // Post warning.
                listener.postWarning(new Warning(WarningCode.GENERAL_WARNING, 101,
                        BQMessageKey.RESULT_NUMERIC_INVALID_CHAR_VAL.name()));
            }
        }
    }

    /**
     * Helper function to convert from string into a java.sql.Time with warnings.
     * @param wrapper Wrapper for data
     * @param value string value of time
     * @param listener Warning Listener for the driver
     */
    private static void timeToString(DataWrapper wrapper, String value, IWarningListener listener){
        ConversionResult result = new ConversionResult();
        // A time is always stored, even when the conversion reports overflow or truncation; the
        // state only decides which warning, if any, is posted.
        wrapper.setTime(CharConverter.toTime(value, result, (short) 6, null));
        if (ConversionResult.TypeConversionState.INVALID_CHAR_VAL_FOR_CAST.equals(result.getState())) {
            if (null != listener) {
                // Post warning.
                listener.postWarning(new Warning(WarningCode.GENERAL_WARNING, 101,
                        BQMessageKey.RESULT_TIME_INVALID_CHAR_VAL.name()));
            }
        } else if (ConversionResult.TypeConversionState.DATETIME_OVERFLOW.equals(result.getState())) {
            if (null != listener) {
                // Post warning.
                listener.postWarning(new Warning(WarningCode.GENERAL_WARNING, 101,
                        BQMessageKey.RESULT_TIME_DATETIME_OVERFLOW.name()));
            }
        } else if(ConversionResult.TypeConversionState.FRAC_TRUNCATION_ROUNDED_DOWN.equals(result.getState())){
            if (null != listener) {
                listener.postWarning(new Warning(WarningCode.FRACTIONAL_TRUNCATION,
                        101, BQMessageKey.RESULT_TIME_FRAC_TRUNCATION_ROUNDED_DOWN.name()));
            }
        }
    }

    /** This method returns the TableCell's object as an ArrayList so that we can
     * parse the ArrayList more easily.
     * @param rowObjects pulled from TableCell
     * @return ArrayList<Object> parses rowObjects into an ArrayList of Objects
     */
    private static ArrayList<Object> getList(Map rowObjects) {
        // Unwraps nested single-entry maps until it reaches a list. Returns null for a null map,
        // an empty map, or a first value that is neither a map nor a list. Only the first value is
        // examined.
        if(null == rowObjects){
            return null;
        }
        Object[] rowValues = rowObjects.values().toArray();
        if(0 == rowValues.length){
            return null;
        }
        // Case 1:
        // Ex: tabRow.getF().get(2).getV().getF().get(1).getV().
        // Returns a LinkedHashMap: {v=[{v=1971-01-01}, {v=06:06:06}]}
        if (rowValues[0] instanceof Map) {
            return(getList((AbstractMap)rowValues[0]));
            // Case 2:
            // Ex: tabRow.getF().get(2).getV().getF().get(2).getV().
            // Returns an ArrayList: [{v=1971-01-01 01:01:01.0}, {v=false}, {v=String}]
        } else if(rowValues[0] instanceof ArrayList){
            return (ArrayList<Object>)(rowValues[0]);
        } else {
            return null;
        }
    }

    /** This method is a helper method to convert a RANGE type value into its base type string
     *  representation according to its base type.
     * @param dataValue Data to be converted.
     * @param baseType Base type of the RANGE type.
     * @return converted value
     * @throws ErrorException if the value cannot be converted.
     */
    private static String convertRangeTypeValue(String baseType, String dataValue) throws ErrorException
    {
        // DATETIME is checked first because the substring test on TIMESTAMP would not match it,
        // but the order still matters if a name contained both. Any other element type, such as
        // DATE, is returned unchanged.
        if (baseType.contains("DATETIME")) {
            return dataValue.replace('T', ' ');
        }else if(baseType.contains("TIMESTAMP")) {
            return BQCoreUtils.convertRangeTimestamp(dataValue);
        }
        return dataValue;
    }

};
