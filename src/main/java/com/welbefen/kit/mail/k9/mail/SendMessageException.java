/*
 * Turns a failed send, given as an int code, as error text, or both, into a localized message
 * string from the app resources. The constants name a set of three-digit server reply numbers and
 * a run of six-digit codes from 300101 to 300118, and getSendErrorMessage tests them in one fixed
 * order. It first cuts the text down to its first run of digits. It then returns the string of the
 * first code that equals errorCode or occurs anywhere inside that number, and falls back to an
 * unknown-error string when none does. Nothing is stored between calls, so the lookup has no
 * shared state and no required call order.
 */
package com.welbefen.kit.mail.k9.mail;

import android.content.Context;

import com.welbefen.kit.R;

/**
 * The class extends nothing and is never thrown; it only holds int code constants and one static
 * lookup, so callers use it without creating an instance. The lookup names each code explicitly,
 * so a constant added here is ignored until it also gets its own branch in the chain inside
 * getSendErrorMessage.
 */
public class SendMessageException {
    /**
     * The three-digit values are the same numbers an SMTP server puts at the front of its reply
     * lines. They can be passed in as errorCode or read as the first number of the server's error
     * text by getSendErrorMessage. Each one needs a matching mx_mail_send_error_message_<code> string
     * resource, because the lookup names that resource directly.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_211 = 211;
    /**
     * 214 is tested second among the three-digit codes, right after 211. The text test is a
     * substring test, so a first number of 2114 holds both 211 and 214 and yields the 211 message.
     * A first number of 2140 holds only 214 and 140 and yields the 214 message.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_214 = 214;
    /**
     * 220 is reached only when errorCode and the text have matched none of the six-digit codes,
     * 211 or 214. So errorCode 220 with text beginning "214 ..." returns the 214 string, because
     * the text test for 214 runs first. With null text, the same errorCode returns the 220 string.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_220 = 220;
    /**
     * 221 sits after 214 in the chain, so a first number of 22140, whose three-digit runs are 221,
     * 214 and 140, returns the 214 message rather than the 221 one, even though 221 is its leading
     * part.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_221 = 221;
    /**
     * 250 is tested before 500, so a first number of 2500, which contains both 250 and 500,
     * resolves to the 250 message. A longer number such as 1250, with runs 125 and 250, also
     * resolves here, since only containment is checked, not where the digits sit.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_250 = 250;
    /**
     * 251 follows 250 in the chain. A first number of 2501 holds 250 and 501 and returns the 250
     * message. A first number of 2511 holds 251 and 511 and returns the 251 message, because no
     * earlier code occurs in it.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_251 = 251;
    /**
     * 252 is tested before 521, so a first number of 2521, containing both 252 and 521, returns
     * the 252 message, not the 521 one.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_252 = 252;
    /**
     * 354 is the only three-digit code starting with 3, and it is tested before 541. So a first
     * number of 3541, holding 354 and 541, returns the 354 message. errorCode 354 with null text
     * also lands here, by equality alone.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_354 = 354;
    /**
     * 421 comes after 211 in the chain, so a first number of 4211, which holds both 421 and 211,
     * returns the 211 message. 421 wins only when no earlier code occurs in the number, as with
     * 4210, whose other run 210 matches nothing.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_421 = 421;
    /**
     * 450 is tested before 500, so a first number of 4500, holding 450 and 500, gives the 450
     * message. errorCode 451 paired with text starting "450 ..." also gives the 450 message,
     * because the text test for 450 runs before the errorCode test for 451.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_450 = 450;
    /**
     * 451 follows 450. A first number of 4510 holds 451 and 510 and returns the 451 message.
     * errorCode 451 with null text returns it too, since with null text only the equality tests
     * can succeed.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_451 = 451;
    /**
     * 452 is checked before 521, so a first number of 4521, containing 452 and 521, yields the 452
     * message. It holds neither 450 nor 451, so it passes those two tests first.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_452 = 452;
    /**
     * 455 is tested before 550, so a first number of 4550, made of the runs 455 and 550, returns
     * the 455 message. 4550 does not contain 450 (its digits run 4-5-5-0), so it does not stop at
     * the 450 test.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_455 = 455;
    /**
     * 500 is tested before 550, so a first number of 5500, whose three-digit runs are 550 and 500,
     * returns the 500 message rather than the 550 one. errorCode is compared by equality only, so
     * errorCode 5500 with null text matches no branch and falls to the unknown string.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_500 = 500;
    /**
     * 501 precedes 550 in the chain, so a first number of 5501, holding 550 and 501, returns the
     * 501 message. It holds no 500, because its runs are only 550 and 501.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_501 = 501;
    /**
     * A first number of 5502 holds 550 and 502; 502 is tested first and wins. errorCode 502 with
     * text whose first number is 250 returns the 250 message instead, since that text test runs
     * earlier.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_502 = 502;
    /**
     * A first number of 5503, holding 550 and 503, returns the 503 message because 503 is checked
     * before 550. Text reading "Error 503 ..." is trimmed to 503 and lands here, as no earlier
     * code occurs in it.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_503 = 503;
    /**
     * 504 closes the run of 50x codes. A first number of 5504 holds 550 and 504 and returns the
     * 504 message. A first number of 5045 also lands here, as its runs are 504 and 045.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_504 = 504;
    /**
     * 521 comes after 211, so a first number of 5211, whose runs are 521 and 211, returns the 211
     * message. 5210 returns the 521 message, since its other run 210 matches no code.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_521 = 521;
    /**
     * 535 is tested before 553, so a first number of 5535, holding 553 and 535, returns the 535
     * message. A first number of 5350, with runs 535 and 350, also returns it.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_535 = 535;
    /**
     * 541 is checked before 554, so a first number of 5541, holding 554 and 541, returns the 541
     * message. 5410 also returns it, because its other run 410 matches no code.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_541 = 541;
    /**
     * 550 is checked before 555, so a first number of 5550, holding 555 and 550, returns the 550
     * message. errorCode 550 with null text returns it by equality alone.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_550 = 550;
    /**
     * A first number of 5551, holding 555 and 551, returns the 551 message because 551 precedes
     * 555 in the chain.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_551 = 551;
    /**
     * A first number of 5552 holds 555 and 552 and returns the 552 message. errorCode 552 with
     * text starting "550 ..." returns the 550 message, as the 550 text test comes earlier.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_552 = 552;
    /**
     * A first number of 5553 holds 555 and 553 and returns the 553 message. 5535 does not reach
     * here, because it also holds 535, which is tested first.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_553 = 553;
    /**
     * A first number of 5554 holds 555 and 554 and returns the 554 message. 5541 does not reach
     * here, since its 541 run is tested earlier.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_554 = 554;
    /**
     * 555 is the next to last code. 5556 holds 555 and 556 and returns the 555 message. 5550
     * through 5554 each stop at an earlier code, 550 to 554, before this test is reached.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_555 = 555;
    /**
     * 556 is the last code tested before the unknown fallback, so it is returned only when no
     * other constant equals errorCode or occurs in the number. 5561, whose runs are 556 and 561,
     * returns it.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_556 = 556;
    /**
     * The six-digit codes begin at 300101 and are all tested before any three-digit one. They lie
     * far above every three-digit value, so an equality test on errorCode cannot confuse the two
     * sets. Text matches them only with all six digits in order: a first number of 101 does not
     * contain 300101, so it matches none of these.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_101 = 300101;
    /**
     * Each code below is chained from the one before it, so 102 is 300101 + 1 = 300102. Changing
     * the base at SEND_MESSAGE_ERROR_CODE_101 moves every later six-digit code by the same amount.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_102 = SEND_MESSAGE_ERROR_CODE_101 + 1;
    /**
     * 300102 + 1 = 300103. A first number of 1300103 contains 300103 and no earlier six-digit
     * code, so it returns the 103 message.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_103 = SEND_MESSAGE_ERROR_CODE_102 + 1;
    /**
     * Adds 2 instead of 1, giving 300105, so no constant holds 300104. errorCode 300104 equals
     * nothing. Text whose first number is 300104 contains no listed code, since its three-digit
     * runs are 300, 001, 010 and 104, so that case ends at the unknown string.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_105 = SEND_MESSAGE_ERROR_CODE_103 + 2;
    /**
     * 300105 + 1 = 300106. From here the values run without gaps up to 300118, each one more than
     * its predecessor.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_106 = SEND_MESSAGE_ERROR_CODE_105 + 1;
    /**
     * 300107. errorCode 300107 with null text is matched by equality at the sixth test of the
     * chain.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_107 = SEND_MESSAGE_ERROR_CODE_106 + 1;
    /**
     * 300108, the seventh test. Text reading "code 300108 ..." is cut to 300108 and matches here,
     * after failing the six earlier six-digit tests.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_108 = SEND_MESSAGE_ERROR_CODE_107 + 1;
    /**
     * 300109. Matching is by containment, so a first number of 3001090 holds 300109 and returns
     * this message even though it is seven digits long.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_109 = SEND_MESSAGE_ERROR_CODE_108 + 1;
    /**
     * 300110. A first number of 300110 does not contain 300101, although both use the same digits,
     * because contains needs them in order. So it passes the first test and stops here.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_110 = SEND_MESSAGE_ERROR_CODE_109 + 1;
    /**
     * 300111. Its last three digits read 111, but no three-digit code is 111, and the six-digit
     * tests run first anyway. So a first number of 300111 returns this message unless errorCode
     * equals an earlier code.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_111 = SEND_MESSAGE_ERROR_CODE_110 + 1;
    /**
     * 300112, the eleventh test in the chain.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_112 = SEND_MESSAGE_ERROR_CODE_111 + 1;
    /**
     * 300113, the twelfth test. errorCode 300113 with text "211 ..." still returns this message,
     * because the six-digit tests, including this equality, all run before the text test for 211.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_113 = SEND_MESSAGE_ERROR_CODE_112 + 1;
    /**
     * 300114, the thirteenth test. A first number of 1300114 contains 300114 and no other code of
     * this group, so it lands here.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_114 = SEND_MESSAGE_ERROR_CODE_113 + 1;
    /**
     * 300115, the fourteenth test. errorCode 300115 combined with text whose first number is
     * 300101 returns the 101 message, since the text test for 300101 runs first.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_115 = SEND_MESSAGE_ERROR_CODE_114 + 1;
    /**
     * 300116, the fifteenth test.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_116 = SEND_MESSAGE_ERROR_CODE_115 + 1;
    /**
     * 300117, the sixteenth test.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_117 = SEND_MESSAGE_ERROR_CODE_116 + 1;
    /**
     * 300118 is the last six-digit code. After its test, the chain moves on to 211 and the other
     * three-digit codes in ascending order.
     */
    public static final int SEND_MESSAGE_ERROR_CODE_118 = SEND_MESSAGE_ERROR_CODE_117 + 1;


    /**
     * Returns the localized message for a failed send. errorCode is compared for equality.
     * messagingException is the error text and may be null, in which case only errorCode is used;
     * only its first number is taken as a code, not digits later in it such as an address.
     * context must not be null, because every branch, including the fallback, reads
     * context.getResources(). When neither argument matches any code,
     * mx_mail_send_error_message_unknow is returned, so the result is always one of the string
     * resources.
     */
    public static String getSendErrorMessage(Context context, int errorCode, String messagingException) {
        // Null text skips the trimming, and every text test in the chain below checks for null
        // first. So a null argument leaves errorCode as the only input that can match.
        if (messagingException != null) {
            // Cuts the text to its first run of digits. (?s) lets . cross line breaks, so
            // multi-line replies are swallowed whole; \D* skips leading non-digits, and \d+
            // greedily takes every adjacent digit. "Send failed: 550 5.1.1 no such user" becomes
            // 550, and "Error 5.7.8 denied" becomes 5, which holds no code. With no digit at all,
            // the pattern does not match and replaceFirst returns the text unchanged, so every
            // text test fails.
            messagingException = messagingException.replaceFirst("(?s)^\\D*(\\d+).*$", "$1");
        }
        // One nested conditional tests the codes in a fixed order, the six-digit codes from 300101
        // first and then the three-digit codes in ascending order. It returns the string for the
        // first code that either equals errorCode or occurs in the trimmed text. Neither input
        // outranks the other: errorCode 550 with text starting "421 ..." returns the 421 message,
        // since 421 comes first. Matching uses contains, so 5500 returns the 500 message. A new
        // code needs a constant, its resource and a new branch placed where its order is wanted.
        return errorCode == SEND_MESSAGE_ERROR_CODE_101 ||
                (messagingException != null
                        && messagingException.contains(String.valueOf(SEND_MESSAGE_ERROR_CODE_101)))
                ? context.getResources().getString(R.string
                .mx_mail_send_error_message_101)
                : (errorCode == SEND_MESSAGE_ERROR_CODE_102 ||
                (messagingException != null
                        && messagingException.contains(String.valueOf(SEND_MESSAGE_ERROR_CODE_102)))
                ? context.getResources().getString(R.string
                .mx_mail_send_error_message_102)
                : (errorCode == SEND_MESSAGE_ERROR_CODE_103 ||
                (messagingException != null
                        && messagingException.contains(String.valueOf(SEND_MESSAGE_ERROR_CODE_103))) ?
                context.getResources().getString(R.string
                        .mx_mail_send_error_message_103) :
                (errorCode == SEND_MESSAGE_ERROR_CODE_105 ||
                        (messagingException != null
                                && messagingException.contains(String.valueOf
                                (SEND_MESSAGE_ERROR_CODE_105))) ?
                        context.getResources().getString(R.string
                                .mx_mail_send_error_message_105) :
                        (errorCode == (SEND_MESSAGE_ERROR_CODE_106) ||
                                (messagingException != null
                                        && messagingException.contains(String.valueOf
                                        (SEND_MESSAGE_ERROR_CODE_106))) ?
                                context.getResources().getString(R.string
                                        .mx_mail_send_error_message_106) :
                                (errorCode == SEND_MESSAGE_ERROR_CODE_107 || (messagingException != null
                                        && messagingException.contains(String.valueOf(SEND_MESSAGE_ERROR_CODE_107)))
                                        ? context.getResources().getString(R.string
                                        .mx_mail_send_error_message_107)
                                        : (errorCode == SEND_MESSAGE_ERROR_CODE_108 ||
                                        (messagingException != null
                                                && messagingException.contains(String.valueOf
                                                (SEND_MESSAGE_ERROR_CODE_108))) ?
                                        context.getResources().getString(R.string
                                                .mx_mail_send_error_message_108) :
                                        (errorCode == SEND_MESSAGE_ERROR_CODE_109 || (messagingException !=
                                                null
                                                && messagingException.contains(String.valueOf
                                                (SEND_MESSAGE_ERROR_CODE_109))) ?
                                                context.getResources().getString(R.string
                                                        .mx_mail_send_error_message_109) :
                                                (errorCode == SEND_MESSAGE_ERROR_CODE_110 ||
                                                        (messagingException != null
                                                                && messagingException.contains
                                                                (String.valueOf
                                                                        (SEND_MESSAGE_ERROR_CODE_110))) ?
                                                        context.getResources().getString(R.string
                                                                .mx_mail_send_error_message_110) :
                                                        (errorCode == SEND_MESSAGE_ERROR_CODE_111 ||
                                                                (messagingException != null
                                                                        && messagingException
                                                                        .contains(String.valueOf
                                                                                (SEND_MESSAGE_ERROR_CODE_111))) ?
                                                                context.getResources().getString(R
                                                                        .string
                                                                        .mx_mail_send_error_message_111) :
                                                                (errorCode == SEND_MESSAGE_ERROR_CODE_112 ||
                                                                        (messagingException != null
                                                                                && messagingException
                                                                                .contains
                                                                                        (String.valueOf
                                                                                                (SEND_MESSAGE_ERROR_CODE_112))) ?
                                                                        context.getResources().getString
                                                                                (R.string
                                                                                        .mx_mail_send_error_message_112) :
                                                                        (errorCode == SEND_MESSAGE_ERROR_CODE_113 ||
                                                                                (messagingException != null
                                                                                        && messagingException
                                                                                        .contains
                                                                                                (String.valueOf
                                                                                                        (SEND_MESSAGE_ERROR_CODE_113))) ?
                                                                                context.getResources().getString
                                                                                        (R.string
                                                                                                .mx_mail_send_error_message_113) :
                                                                                (errorCode == SEND_MESSAGE_ERROR_CODE_114 ||
                                                                                        (messagingException != null
                                                                                                && messagingException
                                                                                                .contains
                                                                                                        (String.valueOf
                                                                                                                (SEND_MESSAGE_ERROR_CODE_114))) ?
                                                                                        context.getResources().getString
                                                                                                (R.string
                                                                                                        .mx_mail_send_error_message_114) :
                                                                                        (errorCode == SEND_MESSAGE_ERROR_CODE_115 ||
                                                                                                (messagingException != null
                                                                                                        && messagingException
                                                                                                        .contains
                                                                                                                (String.valueOf
                                                                                                                        (SEND_MESSAGE_ERROR_CODE_115))) ?
                                                                                                context.getResources().getString
                                                                                                        (R.string
                                                                                                                .mx_mail_send_error_message_115) :
                                                                                                (errorCode == SEND_MESSAGE_ERROR_CODE_116 ||
                                                                                                        (messagingException != null
                                                                                                                && messagingException
                                                                                                                .contains
                                                                                                                        (String.valueOf
                                                                                                                                (SEND_MESSAGE_ERROR_CODE_116))) ?
                                                                                                        context.getResources().getString
                                                                                                                (R.string
                                                                                                                        .mx_mail_send_error_message_116) :
                                                                                                        (errorCode == SEND_MESSAGE_ERROR_CODE_117 ||
                                                                                                                (messagingException != null
                                                                                                                        && messagingException
                                                                                                                        .contains
                                                                                                                                (String.valueOf
                                                                                                                                        (SEND_MESSAGE_ERROR_CODE_117))) ?
                                                                                                                context.getResources().getString
                                                                                                                        (R.string
                                                                                                                                .mx_mail_send_error_message_117) :
                                                                                                                (errorCode == SEND_MESSAGE_ERROR_CODE_118 ||
                                                                                                                        (messagingException != null
                                                                                                                                && messagingException
                                                                                                                                .contains
                                                                                                                                        (String.valueOf
                                                                                                                                                (SEND_MESSAGE_ERROR_CODE_118))) ?
                                                                                                                        context.getResources().getString
                                                                                                                                (R.string
                                                                                                                                        .mx_mail_send_error_message_118) :
                                                                                                                        (errorCode == SEND_MESSAGE_ERROR_CODE_211 ||
                                                                                                                                (messagingException != null
                                                                                                                                        && messagingException
                                                                                                                                        .contains
                                                                                                                                                (String.valueOf
                                                                                                                                                        (SEND_MESSAGE_ERROR_CODE_211))) ?
                                                                                                                                context.getResources().getString
                                                                                                                                        (R.string
                                                                                                                                                .mx_mail_send_error_message_211) :
                                                                                                                                (errorCode == SEND_MESSAGE_ERROR_CODE_214 ||
                                                                                                                                        (messagingException != null
                                                                                                                                                && messagingException
                                                                                                                                                .contains
                                                                                                                                                        (String.valueOf
                                                                                                                                                                (SEND_MESSAGE_ERROR_CODE_214))) ?
                                                                                                                                        context.getResources().getString
                                                                                                                                                (R.string
                                                                                                                                                        .mx_mail_send_error_message_214) :
                                                                                                                                        (errorCode == SEND_MESSAGE_ERROR_CODE_220 ||
                                                                                                                                                (messagingException != null
                                                                                                                                                        && messagingException
                                                                                                                                                        .contains
                                                                                                                                                                (String.valueOf
                                                                                                                                                                        (SEND_MESSAGE_ERROR_CODE_220))) ?
                                                                                                                                                context.getResources().getString
                                                                                                                                                        (R.string
                                                                                                                                                                .mx_mail_send_error_message_220) :
                                                                                                                                                (errorCode == SEND_MESSAGE_ERROR_CODE_221 ||
                                                                                                                                                        (messagingException != null
                                                                                                                                                                && messagingException
                                                                                                                                                                .contains
                                                                                                                                                                        (String.valueOf
                                                                                                                                                                                (SEND_MESSAGE_ERROR_CODE_221))) ?
                                                                                                                                                        context.getResources().getString
                                                                                                                                                                (R.string
                                                                                                                                                                        .mx_mail_send_error_message_221) :
                                                                                                                                                        (errorCode == SEND_MESSAGE_ERROR_CODE_250 ||
                                                                                                                                                                (messagingException != null
                                                                                                                                                                        && messagingException
                                                                                                                                                                        .contains
                                                                                                                                                                                (String.valueOf
                                                                                                                                                                                        (SEND_MESSAGE_ERROR_CODE_250))) ?
                                                                                                                                                                context.getResources().getString
                                                                                                                                                                        (R.string
                                                                                                                                                                                .mx_mail_send_error_message_250) :
                                                                                                                                                                (errorCode == SEND_MESSAGE_ERROR_CODE_251 ||
                                                                                                                                                                        (messagingException != null
                                                                                                                                                                                && messagingException
                                                                                                                                                                                .contains
                                                                                                                                                                                        (String.valueOf
                                                                                                                                                                                                (SEND_MESSAGE_ERROR_CODE_251))) ?
                                                                                                                                                                        context.getResources().getString
                                                                                                                                                                                (R.string
                                                                                                                                                                                        .mx_mail_send_error_message_251) :
                                                                                                                                                                        (errorCode == SEND_MESSAGE_ERROR_CODE_252 ||
                                                                                                                                                                                (messagingException != null
                                                                                                                                                                                        && messagingException
                                                                                                                                                                                        .contains
                                                                                                                                                                                                (String.valueOf
                                                                                                                                                                                                        (SEND_MESSAGE_ERROR_CODE_252))) ?
                                                                                                                                                                                context.getResources().getString
                                                                                                                                                                                        (R.string
                                                                                                                                                                                                .mx_mail_send_error_message_252) :
                                                                                                                                                                                (errorCode == SEND_MESSAGE_ERROR_CODE_354 ||
                                                                                                                                                                                        (messagingException != null
                                                                                                                                                                                                && messagingException
                                                                                                                                                                                                .contains
                                                                                                                                                                                                        (String.valueOf
                                                                                                                                                                                                                (SEND_MESSAGE_ERROR_CODE_354))) ?
                                                                                                                                                                                        context.getResources().getString
                                                                                                                                                                                                (R.string
                                                                                                                                                                                                        .mx_mail_send_error_message_354) :
                                                                                                                                                                                        (errorCode == SEND_MESSAGE_ERROR_CODE_421 ||
                                                                                                                                                                                                (messagingException != null
                                                                                                                                                                                                        && messagingException
                                                                                                                                                                                                        .contains
                                                                                                                                                                                                                (String.valueOf
                                                                                                                                                                                                                        (SEND_MESSAGE_ERROR_CODE_421))) ?
                                                                                                                                                                                                context.getResources().getString
                                                                                                                                                                                                        (R.string
                                                                                                                                                                                                                .mx_mail_send_error_message_421) :
                                                                                                                                                                                                (errorCode == SEND_MESSAGE_ERROR_CODE_450 ||
                                                                                                                                                                                                        (messagingException != null
                                                                                                                                                                                                                && messagingException
                                                                                                                                                                                                                .contains
                                                                                                                                                                                                                        (String.valueOf
                                                                                                                                                                                                                                (SEND_MESSAGE_ERROR_CODE_450))) ?
                                                                                                                                                                                                        context.getResources().getString
                                                                                                                                                                                                                (R.string
                                                                                                                                                                                                                        .mx_mail_send_error_message_450) :
                                                                                                                                                                                                        (errorCode == SEND_MESSAGE_ERROR_CODE_451 ||
                                                                                                                                                                                                                (messagingException != null
                                                                                                                                                                                                                        && messagingException
                                                                                                                                                                                                                        .contains
                                                                                                                                                                                                                                (String.valueOf
                                                                                                                                                                                                                                        (SEND_MESSAGE_ERROR_CODE_451))) ?
                                                                                                                                                                                                                context.getResources().getString
                                                                                                                                                                                                                        (R.string
                                                                                                                                                                                                                                .mx_mail_send_error_message_451) :
                                                                                                                                                                                                                (errorCode == SEND_MESSAGE_ERROR_CODE_452 ||
                                                                                                                                                                                                                        (messagingException != null
                                                                                                                                                                                                                                && messagingException
                                                                                                                                                                                                                                .contains
                                                                                                                                                                                                                                        (String.valueOf
                                                                                                                                                                                                                                                (SEND_MESSAGE_ERROR_CODE_452))) ?
                                                                                                                                                                                                                        context.getResources().getString
                                                                                                                                                                                                                                (R.string
                                                                                                                                                                                                                                        .mx_mail_send_error_message_452) :
                                                                                                                                                                                                                        (errorCode == SEND_MESSAGE_ERROR_CODE_455 ||
                                                                                                                                                                                                                                (messagingException != null
                                                                                                                                                                                                                                        && messagingException
                                                                                                                                                                                                                                        .contains
                                                                                                                                                                                                                                                (String.valueOf
                                                                                                                                                                                                                                                        (SEND_MESSAGE_ERROR_CODE_455))) ?
                                                                                                                                                                                                                                context.getResources().getString
                                                                                                                                                                                                                                        (R.string
                                                                                                                                                                                                                                                .mx_mail_send_error_message_455) :
                                                                                                                                                                                                                                (errorCode == SEND_MESSAGE_ERROR_CODE_500 ||
                                                                                                                                                                                                                                        (messagingException != null
                                                                                                                                                                                                                                                && messagingException
                                                                                                                                                                                                                                                .contains
                                                                                                                                                                                                                                                        (String.valueOf
                                                                                                                                                                                                                                                                (SEND_MESSAGE_ERROR_CODE_500))) ?
                                                                                                                                                                                                                                        context.getResources().getString
                                                                                                                                                                                                                                                (R.string
                                                                                                                                                                                                                                                        .mx_mail_send_error_message_500) :
                                                                                                                                                                                                                                        (errorCode == SEND_MESSAGE_ERROR_CODE_501 ||
                                                                                                                                                                                                                                                (messagingException != null
                                                                                                                                                                                                                                                        && messagingException
                                                                                                                                                                                                                                                        .contains
                                                                                                                                                                                                                                                                (String.valueOf
                                                                                                                                                                                                                                                                        (SEND_MESSAGE_ERROR_CODE_501))) ?
                                                                                                                                                                                                                                                context.getResources().getString
                                                                                                                                                                                                                                                        (R.string
                                                                                                                                                                                                                                                                .mx_mail_send_error_message_501) :
                                                                                                                                                                                                                                                (errorCode == SEND_MESSAGE_ERROR_CODE_502 ||
                                                                                                                                                                                                                                                        (messagingException != null
                                                                                                                                                                                                                                                                && messagingException
                                                                                                                                                                                                                                                                .contains
                                                                                                                                                                                                                                                                        (String.valueOf
                                                                                                                                                                                                                                                                                (SEND_MESSAGE_ERROR_CODE_502))) ?
                                                                                                                                                                                                                                                        context.getResources().getString
                                                                                                                                                                                                                                                                (R.string
                                                                                                                                                                                                                                                                        .mx_mail_send_error_message_502) :
                                                                                                                                                                                                                                                        (errorCode == SEND_MESSAGE_ERROR_CODE_503 ||
                                                                                                                                                                                                                                                                (messagingException != null
                                                                                                                                                                                                                                                                        && messagingException
                                                                                                                                                                                                                                                                        .contains
                                                                                                                                                                                                                                                                                (String.valueOf
                                                                                                                                                                                                                                                                                        (SEND_MESSAGE_ERROR_CODE_503))) ?
                                                                                                                                                                                                                                                                context.getResources().getString
                                                                                                                                                                                                                                                                        (R.string
                                                                                                                                                                                                                                                                                .mx_mail_send_error_message_503) :
                                                                                                                                                                                                                                                                (errorCode == SEND_MESSAGE_ERROR_CODE_504 ||
                                                                                                                                                                                                                                                                        (messagingException != null
                                                                                                                                                                                                                                                                                && messagingException
                                                                                                                                                                                                                                                                                .contains
                                                                                                                                                                                                                                                                                        (String.valueOf
                                                                                                                                                                                                                                                                                                (SEND_MESSAGE_ERROR_CODE_504))) ?
                                                                                                                                                                                                                                                                        context.getResources().getString
                                                                                                                                                                                                                                                                                (R.string
                                                                                                                                                                                                                                                                                        .mx_mail_send_error_message_504) :
                                                                                                                                                                                                                                                                        (errorCode == SEND_MESSAGE_ERROR_CODE_521 ||
                                                                                                                                                                                                                                                                                (messagingException != null
                                                                                                                                                                                                                                                                                        && messagingException
                                                                                                                                                                                                                                                                                        .contains
                                                                                                                                                                                                                                                                                                (String.valueOf
                                                                                                                                                                                                                                                                                                        (SEND_MESSAGE_ERROR_CODE_521))) ?
                                                                                                                                                                                                                                                                                context.getResources().getString
                                                                                                                                                                                                                                                                                        (R.string
                                                                                                                                                                                                                                                                                                .mx_mail_send_error_message_521) :
                                                                                                                                                                                                                                                                                (errorCode == SEND_MESSAGE_ERROR_CODE_535 ||
                                                                                                                                                                                                                                                                                        (messagingException != null
                                                                                                                                                                                                                                                                                                && messagingException
                                                                                                                                                                                                                                                                                                .contains
                                                                                                                                                                                                                                                                                                        (String.valueOf
                                                                                                                                                                                                                                                                                                                (SEND_MESSAGE_ERROR_CODE_535))) ?
                                                                                                                                                                                                                                                                                        context.getResources().getString
                                                                                                                                                                                                                                                                                                (R.string
                                                                                                                                                                                                                                                                                                        .mx_mail_send_error_message_535) :
                                                                                                                                                                                                                                                                                        (errorCode == SEND_MESSAGE_ERROR_CODE_541 ||
                                                                                                                                                                                                                                                                                                (messagingException != null
                                                                                                                                                                                                                                                                                                        && messagingException
                                                                                                                                                                                                                                                                                                        .contains
                                                                                                                                                                                                                                                                                                                (String.valueOf
                                                                                                                                                                                                                                                                                                                        (SEND_MESSAGE_ERROR_CODE_541))) ?
                                                                                                                                                                                                                                                                                                context.getResources().getString
                                                                                                                                                                                                                                                                                                        (R.string
                                                                                                                                                                                                                                                                                                                .mx_mail_send_error_message_541) :
                                                                                                                                                                                                                                                                                                (errorCode == SEND_MESSAGE_ERROR_CODE_550 ||
                                                                                                                                                                                                                                                                                                        (messagingException != null
                                                                                                                                                                                                                                                                                                                && messagingException
                                                                                                                                                                                                                                                                                                                .contains
                                                                                                                                                                                                                                                                                                                        (String.valueOf
                                                                                                                                                                                                                                                                                                                                (SEND_MESSAGE_ERROR_CODE_550))) ?
                                                                                                                                                                                                                                                                                                        context.getResources().getString
                                                                                                                                                                                                                                                                                                                (R.string
                                                                                                                                                                                                                                                                                                                        .mx_mail_send_error_message_550) :
                                                                                                                                                                                                                                                                                                        (errorCode == SEND_MESSAGE_ERROR_CODE_551 ||
                                                                                                                                                                                                                                                                                                                (messagingException != null
                                                                                                                                                                                                                                                                                                                        && messagingException
                                                                                                                                                                                                                                                                                                                        .contains
                                                                                                                                                                                                                                                                                                                                (String.valueOf
                                                                                                                                                                                                                                                                                                                                        (SEND_MESSAGE_ERROR_CODE_551))) ?
                                                                                                                                                                                                                                                                                                                context.getResources().getString
                                                                                                                                                                                                                                                                                                                        (R.string
                                                                                                                                                                                                                                                                                                                                .mx_mail_send_error_message_551) :
                                                                                                                                                                                                                                                                                                                (errorCode == SEND_MESSAGE_ERROR_CODE_552 ||
                                                                                                                                                                                                                                                                                                                        (messagingException != null
                                                                                                                                                                                                                                                                                                                                && messagingException
                                                                                                                                                                                                                                                                                                                                .contains
                                                                                                                                                                                                                                                                                                                                        (String.valueOf
                                                                                                                                                                                                                                                                                                                                                (SEND_MESSAGE_ERROR_CODE_552))) ?
                                                                                                                                                                                                                                                                                                                        context.getResources().getString
                                                                                                                                                                                                                                                                                                                                (R.string
                                                                                                                                                                                                                                                                                                                                        .mx_mail_send_error_message_552) :
                                                                                                                                                                                                                                                                                                                        (errorCode == SEND_MESSAGE_ERROR_CODE_553 ||
                                                                                                                                                                                                                                                                                                                                (messagingException != null
                                                                                                                                                                                                                                                                                                                                        && messagingException
                                                                                                                                                                                                                                                                                                                                        .contains
                                                                                                                                                                                                                                                                                                                                                (String.valueOf
                                                                                                                                                                                                                                                                                                                                                        (SEND_MESSAGE_ERROR_CODE_553))) ?
                                                                                                                                                                                                                                                                                                                                context.getResources().getString
                                                                                                                                                                                                                                                                                                                                        (R.string
                                                                                                                                                                                                                                                                                                                                                .mx_mail_send_error_message_553) :
                                                                                                                                                                                                                                                                                                                                (errorCode == SEND_MESSAGE_ERROR_CODE_554 ||
                                                                                                                                                                                                                                                                                                                                        (messagingException != null
                                                                                                                                                                                                                                                                                                                                                && messagingException
                                                                                                                                                                                                                                                                                                                                                .contains
                                                                                                                                                                                                                                                                                                                                                        (String.valueOf
                                                                                                                                                                                                                                                                                                                                                                (SEND_MESSAGE_ERROR_CODE_554))) ?
                                                                                                                                                                                                                                                                                                                                        context.getResources().getString
                                                                                                                                                                                                                                                                                                                                                (R.string
                                                                                                                                                                                                                                                                                                                                                        .mx_mail_send_error_message_554) :
                                                                                                                                                                                                                                                                                                                                        (errorCode == SEND_MESSAGE_ERROR_CODE_555 ||
                                                                                                                                                                                                                                                                                                                                                (messagingException != null
                                                                                                                                                                                                                                                                                                                                                        && messagingException
                                                                                                                                                                                                                                                                                                                                                        .contains
                                                                                                                                                                                                                                                                                                                                                                (String.valueOf
                                                                                                                                                                                                                                                                                                                                                                        (SEND_MESSAGE_ERROR_CODE_555))) ?
                                                                                                                                                                                                                                                                                                                                                context.getResources().getString
                                                                                                                                                                                                                                                                                                                                                        (R.string
                                                                                                                                                                                                                                                                                                                                                                .mx_mail_send_error_message_555) :
                                                                                                                                                                                                                                                                                                                                                (errorCode == SEND_MESSAGE_ERROR_CODE_556 ||
                                                                                                                                                                                                                                                                                                                                                        (messagingException != null
                                                                                                                                                                                                                                                                                                                                                                && messagingException
                                                                                                                                                                                                                                                                                                                                                                .contains
                                                                                                                                                                                                                                                                                                                                                                        (String.valueOf
                                                                                                                                                                                                                                                                                                                                                                                (SEND_MESSAGE_ERROR_CODE_556))) ?
                                                                                                                                                                                                                                                                                                                                                        context.getResources().getString
                                                                                                                                                                                                                                                                                                                                                                (R.string
                                                                                                                                                                                                                                                                                                                                                                        .mx_mail_send_error_message_556) :
                                                                                                                                                                                                                                                                                                                                                        context.getResources().getString
                                                                                                                                                                                                                                                                                                                                                                (R.string.mx_mail_send_error_message_unknow)))))))))))))))))))))))))))))))))))))))))))));
    }
}
