package unnamed;

public interface ConfigKeys2 {

    String stringKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String stringKey2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String stringKey3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String stringKey4 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String stringKey5 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String stringKey6 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String stringKey7 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String stringKey8 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
