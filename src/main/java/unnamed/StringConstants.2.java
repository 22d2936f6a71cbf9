package unnamed;

public interface StringConstants {
String ACCESS_FIRST = StringDecoder.decode(new byte[]{}, new byte[]{});
String ACCESS_SECOND = StringDecoder.decode(new byte[]{}, new byte[]{});
String ACCESS_THIRD = StringDecoder.decode(new byte[]{}, new byte[]{});

}
