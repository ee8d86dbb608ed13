/*
 * Converts values decoded from Avro data into driver values: getDataHTAPI writes one top-level
 * cell into a DataWrapper by its java.sql.Types code, and avroToString renders nested values as
 * JSON-like text. avroToString, avroArrayToString and avroStructToString call each other
 * recursively and all append to one shared StringBuilder, so nested output builds up in visiting
 * order and each call returns the whole builder so far. Private helpers decode Avro encodings: day
 * counts to dates, microsecond counts to times and timestamps, two's-complement bytes to
 * BigDecimal, and JSON range objects to "[start, end)" text. The class keeps no state and cannot
 * be instantiated.
 */
package com.brameto.googlebigquery.googlebigquery.dataengine;

import com.ralvizo.ext.bigquery.shaded.com.google.api.client.util.Base64;
import com.brameto.googlebigquery.dsi.dataengine.utilities.ColumnMetadata;
import com.brameto.googlebigquery.dsi.dataengine.utilities.DSITypeUtilities;
import com.brameto.googlebigquery.dsi.dataengine.utilities.DataWrapper;
import com.brameto.googlebigquery.dsi.dataengine.utilities.TimestampTz;
import com.brameto.googlebigquery.googlebigquery.utils.BQCoreUtils;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.avro.Conversion;
import org.apache.avro.Conversions;
import org.apache.avro.LogicalType;
import org.apache.avro.LogicalTypes;
import org.apache.avro.Schema;
import org.apache.avro.Schema.Type;
import org.apache.avro.generic.GenericArray;
import org.apache.avro.generic.IndexedRecord;
import org.joda.time.DateTime;
import org.joda.time.chrono.ISOChronology;
import org.json.JSONObject;

public class BQHTParser {
    /**
     * Logical type names that avroToString matches after lowercasing the schema's logical type
     * name.
     */
    public final static String AVRO_LOGICAL_DATE = "date";
    public final static String AVRO_LOGICAL_DECIMAL = "decimal";
    public final static String AVRO_LOGICAL_TIME_MICROS = "time-micros";
    public final static String AVRO_LOGICAL_TIME_MILLIS = "time-millis";
    public final static String AVRO_LOGICAL_TIMESTAMP_MICROS = "timestamp-micros";
    public final static String AVRO_LOGICAL_TIMESTAMP_MILLIS = "timestamp-millis";
    /**
     * Used as a pseudo logical type so that plain BYTES values without a logical type go through
     * the same switch as logical types.
     */
    public final static String AVRO_PRIMITIVE_BYTES = "bytes";
    public final static String AVRO_SCHEMA_LOGICALTYPE = "logicalType";
    public final static String AVRO_SCHEMA_PRECISION = "precision";
    public final static String AVRO_SCHEMA_SCALE = "scale";
    /**
     * timeToString divides its nanosecond value by this to get the millisecond field for Calendar.
     */
    public static final int MILLIS_TO_NANOS_MULTIPLIER = 1000000;

    private BQHTParser() {}

    /**
     * Chooses the conversion from the SQL type code, so v must already be the matching Avro Java
     * object: Long for BIGINT and TIME and TIMESTAMP, Integer day count for DATE, ByteBuffer for
     * NUMERIC, DECIMAL and VARBINARY. Only the VARCHAR branch can return true, because it passes
     * on the result of outputVarCharStringData; every other branch, and any type not listed,
     * returns false, and unlisted types write nothing.
     */
    public static boolean getDataHTAPI(short type, String bqType, long offset, long length, DataWrapper dataWrapper, Object v, Schema.Field field, ILogger log)
            throws ErrorException
    {
        LogUtilities.logFunctionEntrance(log);
        boolean wasNull = false;
        switch (type) {
            case Types.BIGINT:
                dataWrapper.setBigInt((Long) v);
                break;
            case Types.VARCHAR:
                // For a type such as RANGE_DATE, v's text must be a JSON object with start and end
                // keys, which convertHTRangeTypeValue turns into "[start, end)" before the offset
                // and length are applied.
                boolean isRange = bqType.contains("RANGE");
                if(isRange) {
                    wasNull = DSITypeUtilities.outputVarCharStringData(convertHTRangeTypeValue(bqType, v.toString()).toString(), dataWrapper, offset, length);
                }
                else {
                    wasNull = DSITypeUtilities.outputVarCharStringData(v.toString(), dataWrapper, offset, length);
                }
                
                break;
            case Types.BOOLEAN:
                dataWrapper.setBoolean((Boolean) v);
                break;
            case Types.NUMERIC:
            case Types.DECIMAL:
                // Precision and scale come from the field's schema, so field must not be null on
                // this path.
                BigDecimal avroDecimal = numDecimalToString(log, v, field.schema());
                dataWrapper.setNumeric(avroDecimal);
                break;
            case Types.DOUBLE:
                dataWrapper.setDouble((Double) v);
                break;
            case Types.VARBINARY:
                // ByteBuffer.array() hands over the whole backing array, regardless of the
                // buffer's position and limit.
                dataWrapper.setVarBinary(((ByteBuffer) v).array());
                break;
            case Types.DATE:
                dataWrapper.setDate(dateToString(v));
                break;
            case Types.TIME:
                // Passing a null builder makes timeToString write hours, minutes, seconds and
                // nanos straight into the wrapper.
                timeToString(v, null, dataWrapper);
                break;
            case Types.TIMESTAMP:
                    // Only TIMESTAMP arrives as epoch microseconds; other types arrive as ISO text
                    // of the form yyyy-mm-ddThh:mm:ss, and replacing 'T' with a space gives the
                    // form Timestamp.valueOf accepts.
                    if (bqType.equals("TIMESTAMP")) {
                      dataWrapper.setTimestamp(timestampToString(v));
                    } else {
                      dataWrapper.setTimestamp(Timestamp.valueOf(v.toString().replace('T',' ')));
                    }
                break;
        }
        return wasNull;
    }
    
    /**
     * Writes "[", each element, then "]". Elements are rendered with the element schema's type but
     * with the array's own schema as originalSchema, so range and decimal lookups in the callees
     * read the element type.
     */
    private static <T> String avroArrayToString(ILogger log, Object value, StringBuilder strBuilder, LogicalType elemLogicalType, int colNum, List<ColumnMetadata> m_columnMetadata) throws ErrorException {
        GenericArray<T> genericArray = (GenericArray<T>) value;
        strBuilder.append("[");

        int i = 0;
        Schema schema = genericArray.getSchema();
        Schema.Type currentSchemaType = schema.getElementType().getType();
        // i counts elements written so far, so a comma goes only between elements: three elements
        // give "[x,y,z]" with no trailing comma.
        for(T val: genericArray) {
            if(null != val) {
                avroToString(log, val, currentSchemaType, strBuilder, elemLogicalType, schema, colNum, m_columnMetadata);
            } else {
                strBuilder.append(value.hashCode());
            }

            i++;
            if(i < genericArray.size()) {
                strBuilder.append(",");
            }
        }

        strBuilder.append("]");
        return strBuilder.toString();
    }

    /**
     * Wraps one value as {"v":...}. Arrays recurse into avroArrayToString, records into
     * avroStructToString, ranges go to convertHTRangeTypeValue, and scalars are quoted and
     * formatted by logical type or by schema type.
     */
    public static <T> String avroToString(ILogger log, T value, Schema.Type type, StringBuilder strBuilder, LogicalType logicalType, Schema originalSchema, int colNum, List<ColumnMetadata> m_columnMetadata) throws ErrorException {
        strBuilder.append("{");
        strBuilder.append("\"v\":");
        String rangeType = "";
        if(originalSchema != null) {
            // A range is recognised either as an array whose element schema name contains RANGE or
            // as a union whose second member's name does; in every other case rangeType stays
            // empty.
            if(null != originalSchema.getType() && originalSchema.getType().equals(Type.ARRAY) && originalSchema.getElementType() != null && originalSchema.getElementType().getName() != null && originalSchema.getElementType().getName().contains("RANGE") ) {
                rangeType = originalSchema.getElementType().getName();
            } else if(null != originalSchema.getType() && originalSchema.getType().equals(Type.UNION) && originalSchema.getTypes().size() > 1 && originalSchema.getTypes().get(1).getName() != null && originalSchema.getTypes().get(1).getName().contains("RANGE")) {
                rangeType = originalSchema.getTypes().get(1).getName();
            }
        }
        
        // Appending a null reference writes the text null without quotes, so a null value becomes
        // {"v":null}.
        if(null == value) {
            strBuilder.append(value);
        } else if(Type.ARRAY == type) {
            avroArrayToString(log, (GenericArray) value, strBuilder, logicalType, colNum, m_columnMetadata);
        } else if(Type.RECORD == type && rangeType.isEmpty()) {
            avroStructToString(log, (IndexedRecord) value, strBuilder, colNum, m_columnMetadata);
        } else if (rangeType.contains("RANGE")) {
            // Range values are formatted by their own parser
            strBuilder.append(String.format("\"%s\"", convertHTRangeTypeValue(rangeType, value.toString())));
        } else {
            strBuilder.append("\"");

            // Treat plain bytes without a logical type as logical bytes
            if(Type.BYTES == type && null == logicalType) {
                logicalType = new LogicalType(AVRO_PRIMITIVE_BYTES);
            }

            if(null != logicalType) {
                // Lowercasing the name makes the match against the lowercase constants
                // case-insensitive.
                switch (logicalType.getName().toLowerCase()) {
                    case AVRO_LOGICAL_DATE:
                        strBuilder.append(dateToString(value).toString());
                        break;
                    case AVRO_LOGICAL_DECIMAL:
                        strBuilder.append(numDecimalToString(log, value, originalSchema).toString());
                        break;
                    case AVRO_LOGICAL_TIME_MICROS:
                    case AVRO_LOGICAL_TIME_MILLIS:
                        timeToString(value, strBuilder, null);
                        break;
                    case AVRO_LOGICAL_TIMESTAMP_MICROS:
                    case AVRO_LOGICAL_TIMESTAMP_MILLIS:
                        strBuilder.append(timestampToString(value).toString());
                        break;
                    case AVRO_PRIMITIVE_BYTES:
                        boolean isNumeric = false;
                        // A colNum of -1 means no column is known, and the bytes are then always
                        // Base64-encoded; otherwise an upper-cased column name containing NUMERIC
                        // decides that the bytes are decoded as a decimal.
                        if(-1 != colNum) {
                            String columnName = m_columnMetadata.get(colNum).getName().toUpperCase();
                            isNumeric = columnName.contains("NUMERIC") || columnName.contains("BIGNUMERIC");
                        }

                        if(isNumeric) {
                            strBuilder.append(numDecimalToString(log, value, originalSchema).toString());
                        } else {
                            strBuilder.append(Base64.encodeBase64String(((ByteBuffer)value).array()));
                        }
                        break;
                    default:
                        strBuilder.append(BQCoreUtils.escapeString(String.valueOf(value)));
                        break;
                }
            } else {
                // Without a logical type, the schema type name is used; for STRING values the
                // "logicalType" property on the union's second member or on the array element
                // overrides it and may be null when that property is absent.
                String logType = null;
                if(type != null) {
                    logType = type.getName();
                }
                if(type == Type.STRING && originalSchema != null) {
                    if(Type.UNION == originalSchema.getType() && originalSchema.getTypes().get(1).getObjectProps().size() != 0) {
                        logType = (String) originalSchema.getTypes().get(1).getObjectProps().get("logicalType");
                    } else if(Type.ARRAY == originalSchema.getType()) {
                        logType = (String) originalSchema.getElementType().getObjectProps().get("logicalType");
                    }
                }
                // Need to escape the string if it isn't a time.
                // In case the time doesn't contain logical type
                // refer it using the schema type
                if(logType != null && logType.equalsIgnoreCase("DATETIME") ) {
                    strBuilder.append(value.toString().replace('T',' '));
                } else if(logType != null && logType.equalsIgnoreCase("boolean")) {
                    if (value.toString().equalsIgnoreCase("true")) {
                        strBuilder.append("1");
                    }
                    else {
                        strBuilder.append("0");
                    }
                } 
                else {
                    strBuilder.append(BQCoreUtils.escapeString(String.valueOf(value)));
                }
            }
            strBuilder.append("\"");
        }

        strBuilder.append("}");

        return strBuilder.toString();
    }

    /**
     * Writes {"f":[...]} with one avroToString entry per field, in schema field order and
     * separated by commas.
     */
    private static String avroStructToString(ILogger log, IndexedRecord indexedRecord, StringBuilder strBuilder, int colNum, List<ColumnMetadata> m_columnMetadata) throws ErrorException {
        strBuilder.append("{");
        // HT API stores struct fields within "f" key
        strBuilder.append("\"f\":[");
        int length = indexedRecord.getSchema().getFields().size();
        for(int j=0; j<length; j++) {
            Schema fieldSchema = indexedRecord.getSchema().getFields().get(j).schema();
            // For a union field, the logical type is taken from its second member, and every
            // member that is not NULL is rendered with the full union schema, so the decimal and
            // range lookups find that second member.
            if(Type.UNION == fieldSchema.getType()) {
                // Unions need to be recursed again
                LogicalType unionLogicalType = fieldSchema.getTypes().get(1).getLogicalType();
                for(Schema subSchema: fieldSchema.getTypes()) {
                    Schema.Type type = subSchema.getType();
                    // If not of type NULL then recursively pass it back to avroToString
                    if(Type.NULL != type) {
                        avroToString(log, indexedRecord.get(j), type, strBuilder, unionLogicalType, fieldSchema, colNum, m_columnMetadata);
                    }
                }
            } else {
                avroToString(log, indexedRecord.get(j), fieldSchema.getType(), strBuilder, fieldSchema.getLogicalType(), fieldSchema, colNum, m_columnMetadata);
            }
            
            if(j < (length - 1)) {
                strBuilder.append(",");
            }
        }
        // Ending "f" key bracket
        strBuilder.append("]");
        strBuilder.append("}");
        return strBuilder.toString();
    }

    /**
     * v is an Integer count of days since the epoch. It is turned into milliseconds, the default
     * zone's raw offset is subtracted, and the local date of that instant is returned as local
     * midnight. In a zone at UTC+2, day 1 gives 86,400,000 minus 7,200,000, which is 79,200,000
     * ms, or 00:00 local on 1970-01-02.
     */
    private static <T> Date dateToString(T v) {
        Long timeZoneOffset = (long) TimeZone.getDefault().getRawOffset();
        // Multiplying by a long literal does the arithmetic in long, so large day counts do not
        // overflow int.
        Long millisSinceEpoch = ((Integer) v) * 86400000L;
        Long millisSinceEpochAdj = millisSinceEpoch - timeZoneOffset;

        DateTime dt = new DateTime(millisSinceEpochAdj, ISOChronology.getInstance());
        return new Date(dt.toLocalDate().toDate().getTime());
    }
    
    /**
     * Reads precision and scale from the union's second member, the array element type or the
     * schema itself. When a property is missing or unparsable, the RuntimeException is logged and
     * 38 and 9 are used. The bytes are then decoded as a two's-complement unscaled value at that
     * scale: bytes 0x01 0x00 with scale 9 give 256, which is 0.000000256.
     */
    private static <T> BigDecimal numDecimalToString(ILogger log, T v, Schema schema) throws RuntimeException{
        int precision = 38;
        int scale = 9;
        try {
          String precisionString = null;
          String scaleString = null;
          // Precision and scale sit on the union's second member, on the array element type, or on the schema itself
          if(Type.UNION == schema.getType()) {
            precisionString = schema.getTypes().get(1).getObjectProp(AVRO_SCHEMA_PRECISION).toString();
            scaleString = schema.getTypes().get(1).getObjectProp(AVRO_SCHEMA_SCALE).toString();
          } else if(Type.ARRAY != schema.getType()) {
            precisionString = schema.getObjectProp(AVRO_SCHEMA_PRECISION).toString();
            scaleString = schema.getObjectProp(AVRO_SCHEMA_SCALE).toString();
          } else {
            precisionString = schema.getElementType().getObjectProp(AVRO_SCHEMA_PRECISION).toString();
            scaleString = schema.getElementType().getObjectProp(AVRO_SCHEMA_SCALE).toString();
          }
          precision = Integer.valueOf(precisionString);
          scale = Integer.valueOf(scaleString);
        } catch (RuntimeException e) {
          LogUtilities.logError(e, log);
          LogUtilities.logError("Error parsing Precision/Scale from Array or Struct. Defaulting to Numeric.", log);
        }
          
        Conversion<BigDecimal> conversion = new Conversions.DecimalConversion();
        LogicalType dec = LogicalTypes.decimal(precision, scale);
        ByteBuffer buf = (ByteBuffer) v;
        // The buffer is rewound so that a buffer already read is decoded again from its first
        // byte.
        buf.position(0);
        return conversion.fromBytes(buf, schema, dec);
    }
    
    /**
     * value is microseconds since midnight. For 3,723,000,500 this gives millis 3,723,000, hours
     * 1, minutes 2, seconds 3 and nanos 500 × 1000 = 500,000. The result goes to dataWrapper when
     * one is given, otherwise to strBuilder as text.
     */
    private static <T> void timeToString(T value, StringBuilder strBuilder, DataWrapper dataWrapper) {
        Long valueLong = (Long) value;
        Long millis = valueLong /1000;
        int hours = (int) ((millis / (1000 * 60 * 60)) % 24);
        int minutes = (int) ((millis / (1000 * 60)) % 60);
        int seconds = (int) (millis / 1000 % 60);
        // The remainder is below 1,000,000, so multiplying by 1000 stays below 1,000,000,000 and
        // fits in int.
        int nanos = (int) ((valueLong) % 1000000) * 1000;

        if(null != dataWrapper) {
            dataWrapper.setTime(hours, minutes, seconds, nanos);
        } else if (null != strBuilder){
            // The default-zone Calendar is set to 1970-01-01 at the computed time; Time.toString
            // prints only hh:mm:ss, so the millisecond set here does not appear in the text.
            Calendar calendar = Calendar.getInstance();
            calendar.set(1970, 0, 1, hours, minutes, seconds);
            calendar.set(Calendar.MILLISECOND, nanos / MILLIS_TO_NANOS_MULTIPLIER);
            Time timeValue = new Time(calendar.getTimeInMillis());
            strBuilder.append(timeValue.toString());
        }
    }

    /**
     * Microseconds since the epoch become seconds as a double, so 1,500,000 becomes 1.5, before
     * BQCoreUtils converts them.
     */
    private static <T> TimestampTz timestampToString(T v) throws ErrorException {
        return (BQCoreUtils.convertUnixToTimestamp( Double.valueOf( (Long) v) / 1000000));
    }
    
    /**
     * Parses rangeValues as JSON and formats it as "[start, end)"; a start or end that is absent
     * or JSON null becomes UNBOUNDED. The type is upper-cased, so the match ignores case.
     */
    private static String convertHTRangeTypeValue(String type, String rangeValues) throws ErrorException {
        JSONObject rangeIntObj = new JSONObject(rangeValues);
        String startString;
        String endString;
        String returnString = "";
        switch(type.toUpperCase()) {
            case "RANGE_DATE":
                // Bounds of RANGE_DATE must be integer day counts, since dateToString casts them
                // to Integer.
                startString = rangeIntObj.isNull("start") ? "UNBOUNDED" : dateToString(rangeIntObj.get("start")).toString();
                endString = rangeIntObj.isNull("end") ? "UNBOUNDED" : dateToString(rangeIntObj.get("end")).toString();
                returnString = String.format("[%s, %s)", startString, endString);
                break;
            case "RANGE_DATETIME":
                // DATETIME bounds are strings whose 'T' separator is replaced with a space, as for
                // plain DATETIME values.
                startString = rangeIntObj.isNull("start") ? "UNBOUNDED" : rangeIntObj.getString("start");
                startString = startString != null ? startString.replace('T',' ') : null;
                endString = rangeIntObj.isNull("end") ? "UNBOUNDED" : rangeIntObj.getString("end");
                endString = endString != null ? endString.replace('T',' ') : null;
                returnString = String.format("[%s, %s)", startString, endString);
                break;
            case "RANGE_TIMESTAMP":
                // Microsecond bounds are scaled to seconds and formatted with six decimals under
                // Locale.ROOT, so the decimal point is always '.' for parseDouble; 1,500,000 gives
                // "1.500000", which is 1.5 seconds.
                startString = rangeIntObj.isNull("start") ? "UNBOUNDED" : BQCoreUtils.convertUnixToTimestamp(Double.parseDouble(String.format(Locale.ROOT, "%.6f", Long.parseLong(rangeIntObj.get("start").toString()) / 1000000.0))).toString();
                endString = rangeIntObj.isNull("end") ? "UNBOUNDED" : BQCoreUtils.convertUnixToTimestamp(Double.parseDouble(String.format(Locale.ROOT, "%.6f", Long.parseLong(rangeIntObj.get("end").toString()) / 1000000.0))).toString();
                returnString = String.format("[%s, %s)", startString, endString);
                break;
            default:
                // Range types not matched above take their bounds as text, unchanged.
                startString = rangeIntObj.isNull("start") ? "UNBOUNDED" : rangeIntObj.getString("start");
                endString = rangeIntObj.isNull("end") ? "UNBOUNDED" : rangeIntObj.getString("end");
                returnString = String.format("[%s, %s)", startString, endString);
        }
        return returnString;
    }

}
