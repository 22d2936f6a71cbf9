/*
 * Holds a JSON object whose fields keep their first-insertion order, backed by a LinkedHashMap
 * from names to values. An instance can start empty, be parsed through JsonTokener, copy chosen
 * fields of another instance, or be converted from a Java Map, where wrapValue turns nested
 * collections, arrays and maps into JsonArray and OrderedJsonObject values. The get-style readers
 * throw JSONException when a field is absent or will not convert, while the opt-style readers
 * return null or a default; both convert through JsonTypeUtils. Output flows through writeTo into
 * a JSONStringer, which both toString and toStringIndented rely on.
 */
package unnamed;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class OrderedJsonObject {
   /**
    * Double.equals compares bit patterns, so numberToString matches this only for a Double
    * negative zero, not for 0.0 or a Float -0.0f.
    */
   private static final Double negativeZero = -0.0;

   /**
    * Marker for an explicit JSON null, so a field can be present yet null; isNull compares against
    * this exact instance.
    */
   public static final Object NULL_VALUE = new Object() {
      public String toString() {
         return StringDecoder.decode(new byte[]{}, new byte[]{});
      }

      // equal to itself and to null
      public boolean equals(Object o) {
         return o == this || o == null;
      }
   };

   /**
    * Insertion order drives serialization and key listings. Putting an existing key again replaces
    * the value but keeps the key's original position.
    */
   private final LinkedHashMap<String, Object> entries;

   public OrderedJsonObject() {
      this.entries = new LinkedHashMap();
   }

   /**
    * Reads exactly one value. If it is an object, this instance adopts that parsed object's map
    * directly rather than copying it; any other value type becomes a type exception from
    * JsonTypeUtils.
    */
   public OrderedJsonObject(JsonTokener readFrom) throws JSONException {
      Object object = readFrom.nextValue();
      if (object instanceof OrderedJsonObject) {
         this.entries = ((OrderedJsonObject)object).entries;
      } else {
         throw JsonTypeUtils.throwTypeException(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public OrderedJsonObject(String json) throws JSONException {
      this(new JsonTokener(json));
   }

   /**
    * Names absent from copyFrom are skipped, but fields holding NULL_VALUE are copied, because opt
    * returns the marker rather than null. Values are shared by reference.
    */
   public OrderedJsonObject(OrderedJsonObject copyFrom, String[] names) throws JSONException {
      this();
      for (String name : names) {
         Object value = copyFrom.opt(name);
         if (value != null) {
            this.entries.put(name, value);
         }
      }

   }

   /**
    * Takes a raw Map. A key that is not a String fails with ClassCastException at the cast, a null
    * key throws NullPointerException, and every value passes through wrapValue.
    */
   @RequiresApi(19)
   public OrderedJsonObject(Map copyFrom) {
      this();
      for (Object item : copyFrom.entrySet()) {
         Map.Entry<?, ?> entry = (Map.Entry<?, ?>)item;
         String key = (String)entry.getKey();
         if (key == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         this.entries.put(key, wrapValue(entry.getValue()));
      }

   }

   /**
    * Normalizes a Java value for storage. Null becomes NULL_VALUE, while JSON containers, the
    * marker, boxed primitives and Strings pass unchanged. Collections and Java arrays go to
    * JsonArray, and Maps recurse through the Map constructor. Any other object becomes its
    * toString only when its class's package name starts with a decoded prefix; otherwise the
    * result is null.
    */
   @RequiresApi(19)
   public static Object wrapValue(Object o) {
      if (o == null) {
         return NULL_VALUE;
      } else {
         if (!(o instanceof JsonArray) && !(o instanceof OrderedJsonObject)) {
            if (o.equals(NULL_VALUE)) {
               return o;
            } else {
               try {
                  if (o instanceof Collection) {
                     return new JsonArray((Collection)o);
                  } else if (o.getClass().isArray()) {
                     return new JsonArray(o);
                  } else if (o instanceof Map) {
                     return new OrderedJsonObject((Map)o);
                  } else if (!(o instanceof Boolean) && !(o instanceof Byte) && !(o instanceof Character) && !(o instanceof Double) && !(o instanceof Float) && !(o instanceof Integer) && !(o instanceof Long) && !(o instanceof Short) && !(o instanceof String)) {
                     return o.getClass().getPackage().getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ? o.toString() : null;
                  } else {
                     return o;
                  }
               } catch (Exception e) {
                  return null;
               }
            }
         } else {
            return o;
         }
      }
   }

   /**
    * Builds the JSON string literal by writing data as a lone value inside a NULL scope that is
    * opened and closed with empty indentation. A null argument returns a fixed decoded text
    * instead.
    */
   public static String quote(String data) {
      if (data == null) {
         return StringDecoder.decode(new byte[]{}, new byte[]{});
      } else {
         try {
            JSONStringer stringer = new JSONStringer();
            JSONStringer.Scope scope = JSONStringer.Scope.NULL;
            stringer.open(scope, "");
            stringer.value(data);
            stringer.close(scope, scope, "");
            return stringer.toString();
         } catch (JSONException e) {
            // Writing one String value is treated as unable to fail, so a JSONException surfaces
            // as an AssertionError rather than being declared.
            throw new AssertionError();
         }
      }
   }

   /**
    * Null throws, the double is checked by checkFiniteDouble, and a Double negative zero gets its
    * own decoded text. Integral values drop their fraction: 3.0 has longValue 3 and gives "3". For
    * 2.5 the longValue is 2, which differs, so toString gives "2.5". For 1e20 the longValue clamps
    * to Long.MAX_VALUE, whose double differs, so the result is "1.0E20".
    */
   public static String numberToString(Number number) throws JSONException {
      if (number == null) {
         throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         double doubleValue = number.doubleValue();
         JsonTypeUtils.checkFiniteDouble(doubleValue);
         if (number.equals(negativeZero)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
         } else {
            long longValue = number.longValue();
            return doubleValue == (double)longValue ? Long.toString(longValue) : number.toString();
         }
      }
   }

   public OrderedJsonObject putDouble(String field, double value) throws JSONException {
      this.entries.put(this.validateKey(field), JsonTypeUtils.checkFiniteDouble(value));
      return this;
   }

   public boolean readUntil(String field) {
      return this.entries.containsKey(field);
   }

   /**
    * Returns the map's live key view in insertion order, so removing a key through it removes that
    * field.
    */
   public Set<String> readArray() {
      return this.entries.keySet();
   }

   /**
    * A null value deletes the field rather than storing the marker. Numbers are only checked for
    * finiteness, and the original Number object is what gets stored.
    */
   public OrderedJsonObject putValue(String field, Object value) throws JSONException {
      if (value == null) {
         this.entries.remove(field);
         return this;
      } else {
         if (value instanceof Number) {
            JsonTypeUtils.checkFiniteDouble(((Number)value).doubleValue());
         }

         this.entries.put(this.validateKey(field), value);
         return this;
      }
   }

   public String validateKey(String key) throws JSONException {
      if (key == null) {
         throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         return key;
      }
   }

   /**
    * True both for an absent field and for one holding the marker.
    */
   public boolean isNull(String field) {
      Object value = this.entries.get(field);
      return value == null || value == NULL_VALUE;
   }

   /**
    * Falls back to defaultValue when the field is absent or toLong yields null for it.
    */
   public long optLong(String field, long defaultValue) {
      Long result = JsonTypeUtils.toLong(this.opt(field));
      return result != null ? result : defaultValue;
   }

   public boolean optBoolean(String field) {
      return this.optBoolean(field, false);
   }

   public int optInt(String field) {
      return this.optInt(field, 0);
   }

   /**
    * Always leaves the field as an array. An absent field gets a new JsonArray holding value, and
    * an existing JsonArray is extended. Any other existing value, NULL_VALUE included, throws;
    * unlike append, a scalar is never promoted.
    */
   public OrderedJsonObject accumulate(String field, Object value) throws JSONException {
      Object current = this.entries.get(this.validateKey(field));
      JsonArray array;
      if (current instanceof JsonArray) {
         array = (JsonArray)current;
      } else {
         if (current != null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + field + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         array = new JsonArray();
         this.entries.put(field, array);
      }

      array.put(value);
      return this;
   }

   public long optLong(String field) {
      return this.optLong(field, 0L);
   }

   public Iterator<String> readEscape() {
      return this.entries.keySet().iterator();
   }

   /**
    * get throws first for a missing field. A present value that toInteger cannot convert raises a
    * type mismatch that names the field.
    */
   public int getInt(String field) throws JSONException {
      Object object = this.get(field);
      Integer result = JsonTypeUtils.toInteger(object);
      if (result == null) {
         throw JsonTypeUtils.throwTypeMismatch(field, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         return result;
      }
   }

   public boolean optBoolean(String field, boolean defaultValue) {
      Boolean result = JsonTypeUtils.toBoolean(this.opt(field));
      return result != null ? result : defaultValue;
   }

   public String nextTo(String field) throws JSONException {
      Object object = this.get(field);
      String result = JsonTypeUtils.toStringOrNull(object);
      if (result == null) {
         throw JsonTypeUtils.throwTypeMismatch(field, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         return result;
      }
   }

   public String optString(String field, String defaultValue) {
      String result = JsonTypeUtils.toStringOrNull(this.opt(field));
      return result != null ? result : defaultValue;
   }

   public OrderedJsonObject putInt(String field, int value) throws JSONException {
      this.entries.put(this.validateKey(field), value);
      return this;
   }

   /**
    * Returns null for an absent field or any non-object value, with no conversion.
    */
   public OrderedJsonObject optJSONObject(String field) {
      Object object = this.opt(field);
      return object instanceof OrderedJsonObject ? (OrderedJsonObject)object : null;
   }

   /**
    * Collects several values under one field. An absent field stores value directly, and an
    * existing array is extended. A scalar is replaced by an array of the old and new values: "a":1
    * followed by append("a",2) gives "a":[1,2], and the field keeps its position.
    */
   public OrderedJsonObject append(String field, Object value) throws JSONException {
      Object current = this.entries.get(this.validateKey(field));
      if (current == null) {
         return this.putValue(field, value);
      } else {
         if (current instanceof JsonArray) {
            ((JsonArray)current).put(value);
         } else {
            JsonArray array = new JsonArray();
            array.put(current);
            array.put(value);
            this.entries.put(field, array);
         }

         return this;
      }
   }

   public boolean getBoolean(String field) throws JSONException {
      Object object = this.get(field);
      Boolean result = JsonTypeUtils.toBoolean(object);
      if (result == null) {
         throw JsonTypeUtils.throwTypeMismatch(field, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         return result;
      }
   }

   public double getDouble(String field) throws JSONException {
      Object object = this.get(field);
      Double result = JsonTypeUtils.toDouble(object);
      if (result == null) {
         throw JsonTypeUtils.throwTypeMismatch(field, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         return result;
      }
   }

   /**
    * The default is NaN (0.0/0.0), so callers must test with Double.isNaN rather than ==.
    */
   public double optDouble(String field) {
      return this.optDouble(field, 0.0D / 0.0);
   }

   public OrderedJsonObject getJSONObject(String field) throws JSONException {
      Object object = this.get(field);
      if (object instanceof OrderedJsonObject) {
         return (OrderedJsonObject)object;
      } else {
         throw JsonTypeUtils.throwTypeMismatch(field, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public int optInt(String field, int defaultValue) {
      Integer result = JsonTypeUtils.toInteger(this.opt(field));
      return result != null ? result : defaultValue;
   }

   public void writeTo(JSONStringer stringer) throws JSONException {
      stringer.object();
      for (Map.Entry<String, Object> entry : this.entries.entrySet()) {
         stringer.key(entry.getKey()).value(entry.getValue());
      }

      stringer.endObject();
   }

   /**
    * Returns a new JsonArray over a copy of the keys in insertion order, or null rather than an
    * empty array when there are no fields.
    */
   public JsonArray readObject() {
      return this.entries.isEmpty() ? null : new JsonArray(new ArrayList(this.entries.keySet()));
   }

   public double optDouble(String field, double defaultValue) {
      Double result = JsonTypeUtils.toDouble(this.opt(field));
      return result != null ? result : defaultValue;
   }

   public int readLiteral() {
      return this.entries.size();
   }

   public String toStringIndented(int indentSpaces) throws JSONException {
      JSONStringer stringer = new JSONStringer(indentSpaces);
      this.writeTo(stringer);
      return stringer.toString();
   }

   /**
    * The result lines up with names: each element is turned into a String and looked up, so an
    * absent name puts opt's null at that index. Null or empty names return null.
    */
   public JsonArray copyFromArray(JsonArray names) throws JSONException {
      JsonArray result = new JsonArray();
      if (names == null) {
         return null;
      } else {
         int length = names.length();
         if (length == 0) {
            return null;
         } else {
            for(int i = 0; i < length; ++i) {
               result.put(this.opt(JsonTypeUtils.toStringOrNull(names.opt(i))));
            }

            return result;
         }
      }
   }

   public JsonArray getJSONArray(String field) throws JSONException {
      Object object = this.get(field);
      if (object instanceof JsonArray) {
         return (JsonArray)object;
      } else {
         throw JsonTypeUtils.throwTypeMismatch(field, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public OrderedJsonObject putLong(String field, long value) throws JSONException {
      this.entries.put(this.validateKey(field), value);
      return this;
   }

   /**
    * Returns the stored value as is: the marker for explicit nulls, and null only for an absent
    * field.
    */
   public Object opt(String key) {
      return this.entries.get(key);
   }

   public JsonArray optJSONArray(String field) {
      Object object = this.opt(field);
      return object instanceof JsonArray ? (JsonArray)object : null;
   }

   public OrderedJsonObject putBoolean(String field, boolean value) throws JSONException {
      this.entries.put(this.validateKey(field), value);
      return this;
   }

   public Object remove(String field) {
      return this.entries.remove(field);
   }

   public String optStringOrEmpty(String field) {
      return this.optString(field, "");
   }

   /**
    * Unlike putValue, this never removes a field. A null field or value leaves the object
    * untouched.
    */
   public OrderedJsonObject putOpt(String field, Object value) throws JSONException {
      return field != null && value != null ? this.putValue(field, value) : this;
   }

   public long getLong(String field) throws JSONException {
      Object object = this.get(field);
      Long result = JsonTypeUtils.toLong(object);
      if (result == null) {
         throw JsonTypeUtils.throwTypeMismatch(field, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         return result;
      }
   }

   /**
    * Only absence throws, with the field name appended to a decoded message. A field holding
    * NULL_VALUE returns the marker.
    */
   public Object get(String field) throws JSONException {
      Object result = this.entries.get(field);
      if (result == null) {
         throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + field);
      } else {
         return result;
      }
   }

   /**
    * Compact output through writeTo. A JSONException during writing yields null instead of
    * propagating.
    */
   public String toString() {
      try {
         JSONStringer stringer = new JSONStringer();
         this.writeTo(stringer);
         return stringer.toString();
      } catch (JSONException e) {
         return null;
      }
   }
}
