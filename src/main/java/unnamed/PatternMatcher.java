/*
 * Builds a set of strings and compiled regular expressions once, when the class initializes, from
 * StringDecoder.decode, and offers static checks that test a whole input against them.
 * matchesPattern is the shared test, and matchesPrimaryPattern and isPhoneNumber both reach it
 * with primaryPattern. Static finals initialize in declaration order, so an exception from decode
 * or Pattern.compile fails class initialization before any method can run.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Every member is static, so callers use the class directly and never need an instance.
 */
public class PatternMatcher {

    // Decoded Strings
    public static final String decodedStringA = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public static final String decodedStringC = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public static final String decodedStringE = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public static final String decodedStringG = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public static final String decodedStringI = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public static final String decodedStringK = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public static final String decodedStringM = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public static final String decodedStringO = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public static final String decodedStringQ = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public static final String decodedStringS = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public static final String decodedStringU = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public static final String decodedStringW = StringDecoder.decode(new byte[] {  }, new byte[] {  });

    // Precompiled patterns
    public static final Pattern primaryPattern = Pattern.compile(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    /**
     * Each pattern is compiled once and reused. Pattern objects are immutable, so one copy can
     * serve all callers and threads without recompiling on every check.
     */
    public static final Pattern patternD = Pattern.compile(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    public static final Pattern patternF = Pattern.compile(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    public static final Pattern patternH = Pattern.compile(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    public static final Pattern patternJ = Pattern.compile(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    public static final Pattern patternL = Pattern.compile(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    public static final Pattern patternN = Pattern.compile(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    public static final Pattern patternP = Pattern.compile(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    public static final Pattern patternR = Pattern.compile(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    public static final Pattern patternT = Pattern.compile(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    public static final Pattern patternV = Pattern.compile(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    public static final Pattern patternX = Pattern.compile(StringDecoder.decode(new byte[] {  }, new byte[] {  }));

    // Empty or null input never matches
    public static boolean matchesPattern(Pattern pattern, String input) {
        // The short-circuit keeps a null input away from pattern.matcher, which would throw.
        // matches() must consume the whole input, so a pattern for "abc" rejects "abcd", unlike
        // find().
        return !TextUtils.isEmpty(input) && pattern.matcher(input).matches();
    }

    public static boolean matchesPrimaryPattern(String input) {
        // This inherits the false result for null or empty input from matchesPattern.
        return matchesPattern(primaryPattern, input);
    }

    /** A mobile number (the primary pattern, as the phone field checks it). */
    public static boolean isPhoneNumber(String input) {
        // This always returns the same result as matchesPrimaryPattern, so editing primaryPattern
        // changes both checks together.
        return matchesPrimaryPattern(input);
    }
}
