/*
 * Shared constants for crash reporting: six integer codes and eighteen string keys. Each string
 * key is produced once, when the class is first loaded, by calling StringDecoder.decode. The class
 * has only static final fields and a constructor that does nothing beyond calling super.
 */
package unnamed;

/**
 * クラッシュレポートの定数
 */
public class CrashReportConstants{
	/**
	 * These int fields are compile-time constants, so Java inlines their values into the code that
	 * reads them. After a value changes, that code must be recompiled.
	 */
	public static final int CODE_507 = 507;
	public static final int CODE_506 = 506;
	/**
	 * The only negative code is -500.
	 */
	public static final int CODE_NEG_500 = -500;
	public static final int CODE_515 = 515;
	public static final int CODE_701 = 701;
	public static final int CODE_503 = 503;
	/**
	 * The string keys come from a method call, so they are not compile-time constants. They are
	 * read at runtime and set in declaration order when the class initializes.
	 */
	public static final String stringKeyOne   = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String stringKeyTwo   = StringDecoder.decode(new byte[]{},
			new byte[]{});
	public static final String stringKeyThree = StringDecoder.decode(new byte[]{},
			new byte[]{});
	public static final String stringKeyFour  = StringDecoder.decode(new byte[]{},
			new byte[]{});
	public static final String stringKeyFive  = StringDecoder.decode(new byte[]{},
			new byte[]{});
	public static final String stringKeySix   = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String stringKeySeven = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String stringKeyEight = StringDecoder.decode(new byte[]{},
			new byte[]{});
	public static final String stringKeyNine  = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String stringKeyTen   = StringDecoder.decode(new byte[]{},
			new byte[]{});
	public static final String stringKeyEleven = StringDecoder.decode(new byte[]{},
			new byte[]{});
	public static final String stringKeyTwelve = StringDecoder.decode(new byte[]{},
			new byte[]{});
	public static final String stringKeyThirteen = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String stringKeyFourteen = StringDecoder.decode(new byte[]{},
			new byte[]{});
	public static final String stringKeyFifteen  = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String stringKeySixteen  = StringDecoder.decode(new byte[]{},
			new byte[]{});
	public static final String stringKeySeventeen = StringDecoder.decode(new byte[]{},
			new byte[]{});
	public static final String stringKeyEighteen = StringDecoder.decode(new byte[]{},
			new byte[]{});
	/**
	 * コンストラクタ
	 */
	public CrashReportConstants(){
		super();
	}
}
