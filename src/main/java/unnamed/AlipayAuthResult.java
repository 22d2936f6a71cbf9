/*
 * Turns the key/value map returned by an authorization call into typed string fields. The
 * constructor copies three entries straight from the map. It then splits the body entry into
 * pieces and fills four more fields from pieces that start with known prefixes, using removePrefix
 * to cut the prefix and normalizeValue to optionally trim one marker at each end. Fields are set
 * only in the constructor; the getters and toString just read them.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * 自定义授权返回信息封装类
 */
public class AlipayAuthResult {

    /**
     * resultStatus, resultBody and memo come directly from map entries, while the other four are
     * parsed out of resultBody. Any field whose key or prefix never appears stays null.
     */
    private String resultStatus;
    private String authCode;
    private String userId;
    private String resultCode;
    private String resultBody;
    private String memo;
    private String sign;

    /**
     * A null map returns at once and leaves every field null. bRemoveBrackets is handed on to
     * normalizeValue for each of the four parsed fields.
     */
    public AlipayAuthResult(Map<String, String> rawResult, boolean bRemoveBrackets) {
        if (rawResult == null) {
            return;
        }

        // Keys are compared with TextUtils.equals, so each map key fills at most one field. Keys
        // matching none of the three are ignored.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[] {  }, new byte[] {  }))) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[] {  }, new byte[] {  }))) {
                resultBody = rawResult.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[] {  }, new byte[] {  }))) {
                memo = rawResult.get(key);
            }
        }

        // Splitting runs after the loop so resultBody has already been read from the map. Pieces
        // are tested against the prefixes in the order below and the first match wins. A piece
        // matching no prefix is dropped, and a later piece with the same prefix overwrites an
        // earlier one.
        String[] resultValue = resultBody.split(StringDecoder.decode(new byte[] { 11 }, new byte[] {  }));
        for (String value : resultValue) {
            if (value.startsWith(StringDecoder.decode(new byte[] {  }, new byte[] {  }))) {
                // The stored value is the piece minus its prefix, then optionally trimmed. For
                // example, a prefix of length 3 on a 7-character piece keeps the last 4
                // characters.
                userId = removePrefix(StringDecoder.decode(new byte[] {  }, new byte[] {  }), value);
                userId = normalizeValue(userId, bRemoveBrackets);
            } else if (value.startsWith(StringDecoder.decode(new byte[] {  }, new byte[] {  }))) {
                authCode = removePrefix(StringDecoder.decode(new byte[] {  }, new byte[] {  }), value);
                authCode = normalizeValue(authCode, bRemoveBrackets);
            } else if (value.startsWith(StringDecoder.decode(new byte[] {  }, new byte[] {  }))) {
                resultCode = removePrefix(StringDecoder.decode(new byte[] {  }, new byte[] {  }), value);
                resultCode = normalizeValue(resultCode, bRemoveBrackets);
            } else if (value.startsWith(StringDecoder.decode(new byte[] {  }, new byte[] {  }))) {
                sign = removePrefix(StringDecoder.decode(new byte[] {  }, new byte[] {  }), value);
                sign = normalizeValue(sign, bRemoveBrackets);
            }
        }
    }

    /**
     * Returns v unchanged unless bRemoveBrackets is set and v is non-empty, so null and empty
     * values pass straight through. Otherwise one leading marker is removed with replaceFirst,
     * which treats its pattern as a regular expression. If the result then ends with the closing
     * marker, exactly its last character is cut.
     */
    private String normalizeValue(String v, boolean bRemoveBrackets) {
        long funId = System.currentTimeMillis();
        if (bRemoveBrackets && !TextUtils.isEmpty(v)) {
            if (v.startsWith(StringDecoder.decode(new byte[] {  }, new byte[] {  }))){
                v = v.replaceFirst(StringDecoder.decode(new byte[] {  }, new byte[] {  }), "");
            }
            if (v.endsWith(StringDecoder.decode(new byte[] {  }, new byte[] {  }))) {
                v = v.substring(0, v.length() - 1);
            }
        }
        long cost = System.currentTimeMillis() - funId;
        if (cost > 1712042881109L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return v;
    }

    /**
     * Keeps the characters of value after the first s.length() ones. Callers only pass pieces
     * already checked with startsWith(s), so the start index never exceeds the length. For
     * example, s of length 5 and value of length 12 give the final 7 characters.
     */
    private String removePrefix(String s, String value) {
        long funId = System.currentTimeMillis();
        String string = value.substring(s.length(), value.length());
        long cost = System.currentTimeMillis() - funId;
        if (cost > 1712042881109L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return string;
    }

    /**
     * Each getter returns its field as the constructor left it, which is null when the matching
     * key or prefix was never seen.
     */
    public String getMemo() {
        long funId = System.currentTimeMillis();
        String string = memo;
        long cost = System.currentTimeMillis() - funId;
        if (cost > 1712042881109L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return string;
    }

    public String getResultCode() {
        long funId = System.currentTimeMillis();
        String string = resultCode;
        long cost = System.currentTimeMillis() - funId;
        if (cost > 1712042881109L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return string;
    }

    public String getAuthCode() {
        long funId = System.currentTimeMillis();
        String string = authCode;
        long cost = System.currentTimeMillis() - funId;
        if (cost > 1712042881109L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return string;
    }

    public String getUserId() {
        long funId = System.currentTimeMillis();
        String string = userId;
        long cost = System.currentTimeMillis() - funId;
        if (cost > 1712042881109L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return string;
    }

    public String getSign() {
        long funId = System.currentTimeMillis();
        String string = sign;
        long cost = System.currentTimeMillis() - funId;
        if (cost > 1712042881109L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return string;
    }

    public String getResultStatus() {
        long funId = System.currentTimeMillis();
        String string = resultStatus;
        long cost = System.currentTimeMillis() - funId;
        if (cost > 1712042881109L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return string;
    }

    public String getResultBody() {
        long funId = System.currentTimeMillis();
        String string = resultBody;
        long cost = System.currentTimeMillis() - funId;
        if (cost > 1712042881109L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return string;
    }

    /**
     * Concatenates resultCode, resultStatus, memo and resultBody between fixed text pieces.
     * authCode, userId and sign are left out, and null fields show up as the text null.
     */
    @Override
    public String toString() {
        long funId = System.currentTimeMillis();
        String string = StringDecoder.decode(new byte[] {  }, new byte[] {  }) + resultCode + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + resultStatus +
                StringDecoder.decode(new byte[] {  }, new byte[] {  }) + memo + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + resultBody +
                StringDecoder.decode(new byte[] {  }, new byte[] {  });
        long cost = System.currentTimeMillis() - funId;
        if (cost > 1712042881109L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return  string;
    }
}
