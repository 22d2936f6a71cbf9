/*
 * Identifies an item either by an AdInfo3 primary key or by an Identifier's string value, and each
 * factory sets just one of them. equals uses primary keys when both sides have one, then
 * identifier values, then a field-by-field check. hashCode hashes the identifier's value.
 */
package unnamed;

import static unnamed.StringDecoder.str;

import java.util.Objects;

public class ItemKey {

    public Identifier identifier;
    /**
     * stringKey is not read by equals, hashCode or toString.
     */
    public String stringKey;
    public AdInfo3 primaryKey;

    private ItemKey() { }

    public static ItemKey ofPrimaryKey(AdInfo3 primaryKey) {
        ItemKey itemKey = new ItemKey();
        itemKey.primaryKey = primaryKey;
        return itemKey;
    }

    public static ItemKey ofIdentifier(Identifier identifier) {
        ItemKey itemKey = new ItemKey();
        itemKey.identifier = identifier;
        return itemKey;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }

    public boolean hasIdentifier() {
        return identifier != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ItemKey))
            return false;
        ItemKey itemKey = (ItemKey) o;
        // When both sides carry a primary key, that key alone decides the result, even if their
        // identifiers differ.
        if (hasPrimaryKey() && itemKey.hasPrimaryKey())
            return Objects.equals(primaryKey, itemKey.primaryKey);

        // Compares value strings because Identifier does not override equals. Two distinct
        // Identifier objects holding the same value therefore match.
        if (hasIdentifier() && itemKey.hasIdentifier() && Objects.equals(identifier.value, itemKey.identifier.value)) {
            return true;
        }

        if (o == null || getClass() != o.getClass())
            return false;
        // Fallback for mixed or missing keys: Identifier is compared by reference here.
        return Objects.equals(identifier, itemKey.identifier) && Objects.equals(primaryKey, itemKey.primaryKey);
    }

    @Override
    public int hashCode() {
        // Hashes the identifier's value rather than the Identifier object, so keys that are equal
        // by value get equal hashes.
        return Objects.hash(hasIdentifier() ? identifier.value : null, primaryKey);
    }

    @Override
    public String toString() {
        if (hasPrimaryKey()) {
            return str(new byte[] {}, new byte[] {}) + primaryKey.getAdUnitId() + str(new byte[] {}, new byte[] {}) + primaryKey.getAdType() + str(new byte[] {}, new byte[] {});
        }
        if (hasIdentifier()) {
            return str(new byte[] {}, new byte[] {}) + identifier.value + str(new byte[] {}, new byte[] {});
        }
        return str(new byte[] {}, new byte[] {}) + identifier + str(new byte[] {}, new byte[] {}) + primaryKey + "}";
    }

    public static class Identifier {
        public String value;
    }

}
