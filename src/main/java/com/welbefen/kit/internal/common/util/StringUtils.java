/*
 * Static string helpers for the kit. They validate formats (email, mobile number, URL, 18-digit ID
 * with date and checksum checks) and move between plain text and HTML (stripping tags, escaping,
 * turning spaces and newlines into entities and back). They also join lists and JSON arrays, read
 * URL query values, and build highlighted text as HTML font tags or as colour spans on Spannable
 * builders. Every field is a static final constant, so no call depends on an earlier one. Some
 * helpers chain: getLinkPlainText strips tags, runs textToHtml and decodes with Html.fromHtml,
 * while checkIdCardComplex first passes through is18ByteIdCard, which uses getDaysByYearMonth.
 */
package com.welbefen.kit.internal.common.util;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.webkit.URLUtil;
import android.widget.EditText;

import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.ThemeUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Utility classes to deal with strings.
 */
public class StringUtils {

	/**
	 * The star allows zero digits, so this pattern also matches the empty string, as does the
	 * inline copy in isStringOnlyContainNumber.
	 */
	public final static String CONTENT_NUMBERIC = "[0-9]*";

	public final static String REGEX_HTML   = "<[^>]+>";
    
    /**
     * 功能：按字节截取字符串,一个中文字符占两个字节位置
     * 
     * @param string
     *            需要截取的字符串
     * @param shrinkLength
     *            截取长度 该长度即最多显示shrinkLength个中文字符
     * @return
     */
    public static String shrinkString(String string, int shrinkLength) {

        // The catch leaves this initial value, so the result is "" if the GBK charset is
        // unavailable.
        String shrinkString = "";
        try {
            String codingFormat = "GBK";
            // Copying at most shrinkLength*2+5 bytes leaves room for shrinkLength characters even
            // when each takes two GBK bytes; shrinkLength 4 copies up to 13 bytes.
            int dynamicLen = shrinkLength * 2 + 5;
            byte[] shrinkBytes = string.trim().getBytes(codingFormat);
            // Truncation is tried once the GBK byte length exceeds shrinkLength, but only text longer
            // than shrinkLength characters is cut, so six Chinese characters (12 bytes) with
            // shrinkLength 10 come back whole.
            if (shrinkBytes.length > shrinkLength) {
                // shrinkLength*2+5是因为有些字符是占1个字节，有些是占两个字节,
                byte[] temp = new byte[Math.min(dynamicLen, shrinkBytes.length)];
                System.arraycopy(shrinkBytes, 0, temp, 0, temp.length);
                // A cut that splits a two-byte character leaves a broken final char, but at least
                // shrinkLength+2 whole chars come before it, so the substring below always drops
                // it.
                String decoded = new String(temp, codingFormat);
                // With shrinkLength 3 and "abcdefg": 7 bytes > 3, decoded has 7 chars, result
                // "abc...". When no cut is needed the untrimmed original string is returned.
                shrinkString = decoded.length() > shrinkLength ? decoded.substring(0, shrinkLength) + "..." : string;
            } else {
                shrinkString = string;
            }
        } catch (UnsupportedEncodingException e) {
            MXLog.e("mx_app_warning", e);
        }
        return shrinkString;
    }

	/**
	 * 功能：验证邮币格式
	 * 
	 * @param email
	 * @return
	 */
	public static boolean checkEmail(String email) {
		// Both the local part and the domain must begin and end with a letter or digit, so
		// one-character parts fail. The part after the last required dot needs at least two
		// letters.
		String regex = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
		return Pattern.compile(regex).matcher(email).matches();
	}

	/**
	 * 功能：验证是否为数字
	 * 
	 * @param input
	 * @return
	 */
	public static boolean checkNumber(String input) {
		// Needs one or more ASCII digits, so "" fails, unlike isStringOnlyContainNumber.
		String regex = "^\\d+$";
		return Pattern.compile(regex).matcher(input).matches();
	}

	/**
	 * 功能：判断字符串是否不是单个[a-zA-Z0-9]字符或者_
	 * 
	 * @param input
	 * @return
	 */
	public static boolean checkPreAt(String input) {
		// matches() needs the whole input to match, so the pattern accepts only one letter or
		// digit, or exactly "_". The method returns true for everything else, including "" and
		// "ab".
		String regex = "^[a-zA-Z0-9]|_";
		return !Pattern.compile(regex).matcher(input).matches();
	}

	/**
	 * 功能：验证手机号
	 * 
	 * @param phone
	 * @return
	 */
	public static boolean checkMobileNumber(String phone) {
		// An optional "86" or "+86" prefix, then eleven digits: a 1, two digits from the listed
		// groups, and eight more digits.
		String regex = "^((\\+{0,1}86){0,1})1(3[0-9]|4[57]|5[0-35-9]|7[6-8]|8[0-9]|9[89])[0-9]{8}$";
		return Pattern.compile(regex).matcher(phone).matches();
	}

	/**
	 * 功能：验证url
	 * 
	 * @param url
	 * @return
	 */
	public static boolean checkUrl(String url) {
		// Strings starting with "www" and ending with "com" pass with no further check; anything
		// else must satisfy URLUtil.isValidUrl.
		if (url.startsWith("www") && url.endsWith("com")) {
			return true;
		} else if (URLUtil.isValidUrl(url)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 功能：验证18位身份证
	 * 
	 * @param Id
	 * @return
	 */
	public static boolean is18ByteIdCard(String Id) {
		if (TextUtils.isEmpty(Id)) {
			return false;
		}
		// With length fixed at 18, the optional last group of the pattern is in practice required.
		if (Id.length() != 18) {
			return false;
		}
		boolean matches = pattern.matcher(Id).matches();
		if (matches) {
			// Characters 6-9 are the year, 10-11 the month and 12-13 the day. The regex only
			// bounds the day to 31, so this check rejects day 31 in a 30-day month or 29 in a
			// non-leap February.
			int year = Integer.valueOf(Id.substring(6, 10));
			int month = Integer.valueOf(Id.substring(10, 12));
			int date = Integer.valueOf(Id.substring(12, 14));
			boolean dateFlag = date <= getDaysByYearMonth(year, month);
			return dateFlag;
		}
		return matches;
	}

	/**
	 * First digit 1-9, five digits, a year starting 19 or 20, month 01-12, day 01-31, three
	 * digits, then a digit or X/x.
	 */
	private static final Pattern pattern = Pattern.compile("^([1-9])(\\d{5})(19|20)(\\d{2})(1[0-2]|0[1-9])(0[1-9]|[1-2][0-9]|3[0-1])(\\d{3})(\\d|X|x)?$");

	public static int getDaysByYearMonth(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		// Calendar months are zero-based, hence month - 1. The day is set to 1 before any field is
		// computed, so a current day of 31 cannot push a short month into the next one.
		calendar.set(Calendar.MONTH, month - 1);
		calendar.set(Calendar.DATE, 1);
		// roll on DATE wraps inside the month without changing it, so stepping back from the 1st
		// lands on its last day: 28, 29, 30 or 31.
		calendar.roll(Calendar.DATE, -1);
		int maxDate = calendar.get(Calendar.DATE);
		return maxDate;
	}

	/**
	 * 功能：验证18位身份证
	 * 
	 * @param idcard
	 * @return
	 */
	public static boolean checkIdCardComplex(String idcard) {
		// Each of the first 17 digits is multiplied by its weight here and the products are
		// summed. The sum mod 11 indexes checkValue to give the expected 18th character.
		int[] weighting = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
		// 校验码对应值
		char[] checkValue = { '1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2' };
		int mode = 0;
		// 验证基本条件
		if (is18ByteIdCard(idcard)) {
			int sum = 0;
			for (int i = 0; i < 17; i++) {
				// Subtracting 48 turns an ASCII digit into its value; is18ByteIdCard has already
				// ensured these 17 characters are digits.
				sum += (idcard.charAt(i) - 48) * weighting[i]; // 将前17位数字和系数相乘的结果相加
			}
			// A sum of 100 gives mode 1, so the last character must be '0'.
			mode = sum % 11; // 用加权计算和除以 11 , 并取得余数
			char ch = idcard.charAt(17);
			// A lower-case x is normalised so it compares equal to 'X'.
			if (ch == 'x') {
				ch = 'X';
			}
			if (ch == checkValue[mode]) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 功能：获得contact姓名的首个字母
	 * 
	 * @param contactName
	 * @return
	 */
	public static String getFirstLetterForContact(String contactName) {
		// Null, blank, or a name whose first non-space character is not an ASCII letter yields
		// "#". Letters come back upper-case, so "zed" gives "Z".
		if (TextUtils.isEmpty(contactName)) {
			return "#";
		}
		String name = contactName.trim();
		if (name.isEmpty()) {
			return "#";
		}
		String first = name.substring(0, 1).trim();
		char letter = first.toCharArray()[0];
		if (!(letter >= 'A' && letter <= 'Z' || letter >= 'a' && letter <= 'z')) {
			return "#";
		}
		return Character.toString(letter).toUpperCase();
	}

	/**
	 * 打印字符的correct unicode
	 * 
	 * @param strText
	 * @return
	 */
	public static String convert(String strText) {
		char c;
		String strRet = null;
		if (strText == null)
			strText = "";
		StringBuffer tmp = new StringBuffer(1000);
		tmp.setLength(0);
		for (int i = 0; i < strText.length(); i++) {
			c = strText.charAt(i);
			tmp.append("\\u");
			int j = (c >>> 8); // 取出高8位
			String tmpstr = Integer.toHexString(j);
			if (tmpstr.length() == 1) {
				tmp.append("0");
			}
			tmp.append(tmpstr);
			j = (c & 0xFF); // 取出低8位
			tmpstr = Integer.toHexString(j);
			if (tmpstr.length() == 1) {
				tmp.append("0");
			}
			tmp.append(tmpstr);
		}
		strRet = new String(tmp);
		return strRet;
	}

	/**
	 * 功能：html转换为text
	 * 
	 * @param inputString
	 * @return
	 */
	public static String html2Text(String inputString) {
		String htmlStr = inputString;
		String textStr = "";
		Pattern p_html;
		Matcher m_html;
		try {
			// Removes every <...> tag but leaves entities undecoded. Any exception is printed to
			// stderr and "" is returned.
			String regEx_html = "<[^>]+>";
			p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
			m_html = p_html.matcher(htmlStr);
			textStr = m_html.replaceAll("");

		} catch (Exception e) {
			System.err.println("Html2Text: " + e.getMessage());
		}

		return textStr;
	}

	/**
	 * 因为获得到的html texts中a标签里的“双引号”会被转换(java转译)成字符，需要转换回去后才能显示正常的样式
	 * 功能：如果text是包含a标签的字符串，转换为纯文本
	 * 
	 * @param text
	 * @return
	 */
	public static String getLinkPlainText(String text) {
		if (text == null)
		    return "";
		// 正则表达式 用来去掉所有的标签 例如：<a> </a>
		String reg = "<.+?>";
		// Non-greedy with DOTALL, so each tag ends at its first '>' even across line breaks;
		// "<b>go</b>" leaves "go".
		Pattern pattern = Pattern.compile(reg, Pattern.DOTALL);
		Matcher m = pattern.matcher(text);
		StringBuffer sb = new StringBuffer();
		// 如果包含标签，去掉所有标签
		if (m.find()) {
			sb.append(m.replaceAll(""));
		} else {
			sb.append(text);
		}
		// 将所有用java转译的字符转换回来
		String html = textToHtml(sb.toString());
		// textToHtml turns spaces and newlines into &nbsp; and <br/> and trims them at the ends.
		// Html.fromHtml then decodes those and other entities into plain characters. Empty text
		// makes textToHtml return null, giving "".
		return html == null ? "" : Html.fromHtml(html).toString();
	}

	/**
	 * 功能：判断字符是否是html
	 * 
	 * @param body
	 * @return
	 */
	public static boolean checkLink(String body) {
		if (body == null)
			return false;
		// Finds, anywhere in the body, an anchor whose href is double-quoted and which is closed
		// by </a>; single-quoted or unquoted href values do not match.
		String reg = "<a\\s+(?:.+?\\s+)?href=\"([^\"]*?)\".+>(.*?)</a>";
		Pattern pattern = Pattern.compile(reg);
		Matcher m = pattern.matcher(body);
		if (m.find()) {
			return true;
		}
		return false;
	}

	/**
	 * 功能：解析url的参数值
	 * 
	 * @param url
	 * @param needKey
	 * @return
	 */
	public static String getValueByKeyFromUrl(String url, String needKey) {
		// "?key=" is tried before "&key=", so a match as the first query parameter wins.
		String searchStr = "?" + needKey + "=";
		int index = url.indexOf(searchStr);
		if (index < 0) {
			searchStr = "&" + needKey + "=";
			index = url.indexOf(searchStr);
		}
		if (index < 0)
			return "";
		// index + 1 drops the leading ? or &, and the value runs to the next & or the end. For
		// "p?a=1&b=2" and key b, "&b=" is at 5, the piece is "b=2" and the result is "2". A
		// missing key gives "".
		String searchedUrl = url.substring(index + 1);
		int andIndex = searchedUrl.indexOf("&");
		if (andIndex > 0) {
			searchedUrl = searchedUrl.substring(0, andIndex);
		}
		String returnStr = "";
		int equalIndex = searchedUrl.indexOf("=");
		if (equalIndex > 0)
			returnStr = searchedUrl.substring(equalIndex + 1);
		return returnStr;
	}

	/**
	 * text转html
	 * 
	 * @param text
	 * @return
	 */
	public static String textToHtml(String text) {
		String newLine = "<br/>";
		String space = "&nbsp;";
		try {
			if (text != null && !"".equals(text)) {
				// Only spaces outside a tag become "&nbsp;": the lookahead rejects a space whose
				// following text reaches '>' before any '<'.
				List<String> spaces = findMatchedString("( )(?![^<]*>)", text);
				for (String searchString : spaces) {
					text = text.replaceAll(Pattern.quote(searchString) + "(?![^<]*>)", space);
				}
				// Both "\r\n" and a lone "\n" become <br/>.
				List<String> newLines = findMatchedString("(\\r\\n)|\\n", text);
				for (String searchString : newLines) {
					text = text.replace(searchString, newLine);
				}

				// Leading and trailing <br/> are trimmed before &nbsp;, one pass each, so " \nab"
				// becomes "&nbsp;<br/>ab" and ends as "<br/>ab".
				boolean delete = true;

				while (delete) {
					if (text.startsWith(newLine)) {
						text = text.substring(newLine.length(), text.length());
					} else {
						delete = false;
					}
				}

				delete = true;

				while (delete) {
					if (text.endsWith(newLine)) {
						text = text.substring(0, text.length() - newLine.length());
					} else {
						delete = false;
					}
				}

				delete = true;

				while (delete) {
					if (text.startsWith(space)) {
						text = text.substring(space.length(), text.length());
					} else {
						delete = false;
					}
				}

				delete = true;

				while (delete) {
					if (text.endsWith(space)) {
						text = text.substring(0, text.length() - space.length());
					} else {
						delete = false;
					}
				}

				return text;
			}
		} catch (Exception e) {

		}
		// Null or empty input, or any exception, yields null.
		return null;
	}

	/**
	 * @param regex
	 * @param strSearch
	 * @return
	 */
	private static List<String> findMatchedString(String regex, String strSearch) {
		// Collects each distinct matched text once, in HashSet order, so callers run one global
		// replace per distinct text.
		Matcher m = Pattern.compile(regex).matcher(strSearch);
		Set<String> matched = new HashSet<String>();
		while (m.find()) {
			matched.add(m.group());
		}
		return new ArrayList<String>(matched);
	}

	/**
	 * 转译html标签
	 * 
	 * @param text
	 * @return
	 */
	public static String escapeHtml(CharSequence text) {
		StringBuilder out = new StringBuilder();
		withinStyle(out, text, 0, text.length());
		return out.toString();
	}

	/**
	 * @param out
	 * @param text
	 * @param start
	 * @param end
	 */
	private static void withinStyle(StringBuilder out, CharSequence text, int start, int end) {
		// Only the range [start, end) is escaped; escapeHtml passes the whole text.
		for (int i = start; i < end; i++) {
			char c = text.charAt(i);

			if (c == '<') {
				out.append("&lt;");
			} else if (c == '>') {
				out.append("&gt;");
			} else if (c == '&') {
				out.append("&amp;");
			} else if (c >= 0xD800 && c <= 0xDFFF) {
				if (c < 0xDC00 && i + 1 < end) {
					char d = text.charAt(i + 1);
					if (d >= 0xDC00 && d <= 0xDFFF) {
						i++;
						// For the pair 0xD83D, 0xDE00 this yields 0x1F600, written as "&#128512;".
						int codepoint = 0x010000 + (((int) c - 0xD800) << 10) + ((int) d - 0xDC00);
						out.append("&#").append(codepoint).append(";");
					}
				}
			} else if (c > 0x7E || c < ' ') {
				out.append("&#").append((int) c).append(";");
			} else if (c == ' ') {
				// In a run of spaces all but the last become &nbsp; and the last stays a plain
				// space, so three spaces give "&nbsp;&nbsp; ".
				while (i + 1 < end && text.charAt(i + 1) == ' ') {
					out.append("&nbsp;");
					i++;
				}

				out.append(' ');
			} else {
				out.append(c);
			}
		}
	}

	public static String join(JSONArray a, String delimiter) throws JSONException {
		String idsStr = "";
		// A delimiter follows every element and a single trailing one is cut afterwards; an empty
		// array gives "".
		for (int i = 0; i < a.length(); i++) {
			String str = a.getString(i);
			idsStr += str + delimiter;
		}
		if (!TextUtils.isEmpty(idsStr)) {
			if (idsStr.endsWith(delimiter)) {
				idsStr = idsStr.substring(0, idsStr.length() - delimiter.length());
			}
		}

		return idsStr;
	}

	public static String listToString(List list) {
		StringBuilder result = new StringBuilder();
		// Elements are comma-separated through String.valueOf, so null elements appear as "null".
		// A null or empty list gives "".
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				if (i < list.size() - 1) {
					String name = list.get(i) + ",";
					result.append(name);
				} else {
					String name = String.valueOf(list.get(i));
					result.append(name);
				}
			}
		}
		return result.toString();
	}

	public static String listToString(List list, String nameTypeSign) {
		StringBuilder result = new StringBuilder();
		// Same as the comma version, but with nameTypeSign placed between elements.
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				if (i < list.size() - 1) {
					String value = list.get(i) + nameTypeSign;
					result.append(value);
				} else {
					String name = String.valueOf(list.get(i));
					result.append(name);
				}
			}
		}
		return result.toString();
	}

	public static List<String> stringToList(String[] sArray) {
		List<String> list = new ArrayList<String>();
		// Copies into a new ArrayList that the caller may modify; a null array throws on length.
		for (int i = 0; i < sArray.length; i++) {
			list.add(sArray[i]);
		}
		return list;
	}

	public static boolean containsOtherExceptCurrentContent(String[] sArr, int currentId) {
		boolean result = false;
		String currentStr = null;

		try {
			currentStr = String.valueOf(currentId);
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}

		// Returns true on the first non-null entry that differs from the decimal text of
		// currentId. Nulls are skipped and an empty array gives false, so ["3", null] with 3 gives
		// false.
		for (String sr : sArr) {
			if (sr != null) {
				if (!sr.equals(currentStr)) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	public static String parseContent(String content) {
		if (!TextUtils.isEmpty(content)) {
			content = content.replace("\n", "<br>");
		}
		return content;
	}

	public static String replaceLineFeed(String content) {
		if (!TextUtils.isEmpty(content)) {
			// Only the "<br/>" spelling is turned back into "\n", so the "<br>" written by
			// parseContent stays unchanged.
			content = content.replace("<br/>", "\n");
		}
		return content;
	}

	public static boolean isValidUrl(String url) {
		// The whole string must match the WEB_URL pattern of Patterns; otherwise
		// URLUtil.isValidUrl decides.
		Matcher matcher = Patterns.WEB_URL.matcher(url);
		if (matcher.matches()) {
			return true;
		} else if (URLUtil.isValidUrl(url)) {
			return true;
		}

		return false;
	}

	public static String getFullUrlText(String urlText) {
		String returnVal = null;
		try {
			// The +6 skips `href="`, and the slice ends just before "rel". For `href="abc" rel`
			// the slice is `abc" `, which becomes "abc " after quotes are removed. A substring
			// failure is logged and null is returned.
			returnVal = urlText.substring(urlText.indexOf("href=") + 6, urlText.indexOf("rel")).replace("\"", "");
		} catch (Exception e) {
			MXLog.log("mxdebug", "get full url error is {}", urlText);
			return null;
		}

		return returnVal;
	}

	public static int appearNumber(String srcText, String findText) {
		int count = 0;
		// findText is compiled as a regex, so '.', '(' and similar act as operators unless
		// escaped, for example by escapeExprSpecialWord. Matches do not overlap: "aa" in "aaaa"
		// counts 2.
		Pattern p = Pattern.compile(findText);
		Matcher m = p.matcher(srcText);
		while (m.find()) {
			count++;
		}
		return count;
	}

	public static int appearNumberIndex(String srcText, String findText, int index) {
		int count = 0;
		Pattern p = Pattern.compile(findText);
		Matcher m = p.matcher(srcText);
		// Stops at the index-th match, counting from 1.
		while (m.find()) {
			count++;
			if (count == index) {
				break;
			}
		}
		// If fewer than index matches exist, or index is below 1, the last find fails and start()
		// throws IllegalStateException.
		return m.start();
	}

	public static boolean matchPageUrl(String url) {
		// The whole URL must match the domain or web-URL pattern; an empty string gives false.
		boolean isPageMatch = !url.isEmpty() && (url.matches(Patterns.DOMAIN_NAME.pattern()) || url.matches(Patterns.WEB_URL.pattern()));
		return isPageMatch;
	}

    public static String buildConditionHighlight(Context context, StringBuilder content,
            String condition, int maxLength) {
        String color = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
        if (TextUtils.isEmpty(color)) {
            color = ThemeUtils.getColorString(context, R.color.mx_default_theme_color);
        }
        String colorCode = "<font color='" + color + "'>";
        StringBuilder strBulder = new StringBuilder();

        // The match ignores case, while the inserted tags keep the original casing of the content.
        int contentIndex = indexOf(content.toString(), condition);
        // A null condition makes indexOf return 0, so this null check is what sends that case to
        // the null return.
        if (contentIndex != -1 && condition != null) {

            // With the match past position 7, only text from 7 chars before it is kept. For "hello
            // world foo" and "foo", the match is at 12, the kept text is " world foo", and the tag
            // wraps "foo" at 7.
            if (contentIndex > 7) {
                strBulder.append(content.substring(contentIndex - 7));
                int index = indexOf(strBulder.toString(), condition);
                strBulder.insert(index, colorCode);
                strBulder.insert(index + condition.length() + colorCode.length(), "</font>");
                return strBulder.toString();
            } else {
                // Here the caller's StringBuilder itself is modified and returned as a string.
                content.insert(contentIndex, colorCode);
                content.insert(contentIndex + condition.length() + colorCode.length(), "</font>");

                return content.toString();
            }
        }
        return null;
    }

    protected static int indexOf(String content, String condition) {
        if (content != null && condition != null) {
            // Lower-cases both strings to search case-insensitively. Note that 0, not -1, is
            // returned when either argument is null.
            return content.toLowerCase().indexOf(condition.toLowerCase(), 0);
        } else {
            return 0;
        }
    }

    /**
     * Just for conf name (urlspan) color
     * 
     * @param context
     * @param source
     * @param colorId
     * @return
     */
    public static SpannableStringBuilder handleUrlSpanColor(Context context, String source,
            int colorId) {

        if (TextUtils.isEmpty(source)) {
            return null;
        }

        SpannableStringBuilder textbuilder = (SpannableStringBuilder) Html.fromHtml(source);

        if (textbuilder == null) {
            return null;
        }
        int length = textbuilder.toString().length();

        URLSpan[] spans = textbuilder.getSpans(0, length, URLSpan.class);

        // Text with no links comes back uncoloured.
        if (spans == null || spans.length == 0) {
            return textbuilder;
        }

        String firsturl = spans[0].getURL();
        Log.d("SearchResultView", "url -> " + firsturl);
        // Once any link exists, the whole text, not just the link, gets the resource colour.
        textbuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorId)), 0,
                length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return textbuilder;
    }

	// 去掉string类型的数据的尾部\n或空格字符
	public static String trimRight(String source) {
		if (TextUtils.isEmpty(source))
			return source;

		char[] chars = source.toCharArray();

		// Scans from the end and drops only '\n' and ' ', so "ab \n " gives "ab". A '\r' or tab
		// stops the scan.
		for (int i = chars.length - 1; i >= 0; i--) {
			boolean remove = false;

			if (chars[i] == '\n')
				remove = true;

			if (chars[i] == ' ')
				remove = true;

			if (remove)
				source = source.substring(0, i);
			else
				break;
		}

		return source;
	}

	public static boolean isChinese(char c) {
		// Covers the basic CJK Unified Ideographs range only; ideographs outside it give false.
		return c >= 0x4E00 && c <= 0x9FA5;// 根据字节码判断
	}

	/**
	 * 判断中文
	 * 
	 * @param text
	 * @return
	 */
	public static boolean isStringContainChinese(String text) {
		if (text == null) {
			return false;
		}
		char[] atext = text.toCharArray();
		for (char c : atext) {
			if (isChinese(c)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isStringOnlyContainNumber(String intext) {
		// Zero digits also match, so "" returns true.
		String regex = "[0-9]*";
		return Pattern.compile(regex).matcher(intext).matches();
	}

	public static String replaceHtml(String intext) {
		if (intext == null) {
			// throw null raises a NullPointerException, so null input always throws.
			throw null;
		}
		String htmlStr = intext;
		// Tags are removed without decoding entities.
		Pattern htmlPattern = Pattern.compile(REGEX_HTML, Pattern.CASE_INSENSITIVE);
		Matcher htmlMatcher = htmlPattern.matcher(htmlStr);
		htmlStr = htmlMatcher.replaceAll("");
		return htmlStr;
	}

	public static String replaceWarp(String intext) {
		if (intext != null) {
			// Each "\n" becomes ","; a "\r" before it stays, and null gives "".
			Pattern warpPattern = Pattern.compile("\n");
			Matcher warpMatcher = warpPattern.matcher(intext);
			return warpMatcher.replaceAll(",");
		}
		return "";
	}

	/**
	 * 若光标前的文本以@提及结尾，删除该@提及并重新插入提及文本
	 * 
	 * @param intext
	 */
	public static void clearAtSomeOne(Context context, EditText intext) {
		// The whole text must contain "@" and the mention string before the text is cut at the
		// cursor.
		int subIndex = intext.getSelectionStart();
		String usingText = intext.getText().toString();
		if (TextUtils.isEmpty(usingText) || !usingText.contains("@")
				|| !usingText.contains(context.getString(R.string.mx_conversation_person_at_me))) {
			return;
		}
		// Only text before the cursor is examined; start is the last '@' in it.
		usingText = usingText.substring(0, subIndex);
		int start = usingText.lastIndexOf('@');
		if (TextUtils.isEmpty(usingText) || !usingText.contains("@")
				|| !usingText.endsWith(context.getString(R.string.mx_conversation_person_at_me))) {
			return;
		}
		// The span from that '@' up to the cursor is replaced by the mention string itself.
		intext.getText().delete(start, subIndex);
		intext.getText().toString();
		intext.getText().insert(start, context.getString(R.string.mx_conversation_person_at_me));
		// The cursor goes to one past the position of the removed '@'.
		start += 1;
		intext.setSelection(start);
		return;
	}

	public static String join(String delim, Collection<?> coll) {
		StringBuilder builder = new StringBuilder();
		int i = 0;
		// Comparing the count with size puts delim between items but not after the last; an empty
		// collection gives "".
		int size = coll.size();
		for (Object obj : coll) {
			builder.append(obj);
			if (i != size - 1) {
				builder.append(delim);
			}
			++i;
		}
		return builder.toString();
	}

	public static CharSequence makeKeywordHighlight(Context context, CharSequence source, String keyword) {
		// The keyword is checked literally on the raw markup and then matched literally on the
		// parsed text.
		if (TextUtils.isEmpty(source) || TextUtils.isEmpty(keyword) || !source.toString().contains(keyword))
			return source;

		CharSequence value = Html.fromHtml(source.toString());

		SpannableStringBuilder textbuilder = (SpannableStringBuilder) value;
		if (textbuilder == null)
			return source;

		// Quoting makes the keyword literal. Every occurrence in the parsed text gets the
		// "group-4" theme colour.
		Pattern pattern = Pattern.compile(Pattern.quote(keyword));
		Matcher matcher = pattern.matcher(textbuilder);

		int pcolor = ThemeUtils.getThemeGroupColorInteger(context, "group-4");

		while (matcher.find()) {
			String group = matcher.group();
			int start = matcher.start();
			int end = start + group.length();
			textbuilder.setSpan(new ForegroundColorSpan(pcolor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		return textbuilder;
	}

	public static SpannableStringBuilder matcherSearchTitle(int colorId, String text, String keyword) {
		SpannableStringBuilder ssb = new SpannableStringBuilder(text);
		if (!TextUtils.isEmpty(keyword)) {
			// The keyword is compiled as a raw regex; escapeExprSpecialWord can make it literal
			// first. colorId is passed to ForegroundColorSpan as the colour value itself.
			Pattern pattern = Pattern.compile(keyword);
			Matcher matcher = pattern.matcher(ssb);
			while (matcher.find()) {
				int start = matcher.start();
				int end = matcher.end();
				ssb.setSpan(new ForegroundColorSpan(colorId), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return ssb;
	}

    public static String escapeExprSpecialWord(String keyword) {
        // The backslash comes first, so backslashes added for later symbols are not doubled again;
        // "a.b" becomes "a\.b". The hyphen is not escaped.
        String[] fbsArr = { "\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|" };
        for (String key : fbsArr) {
            if (keyword.contains(key)) {
                keyword = keyword.replace(key, "\\" + key);
            }
        }
        return keyword;
    }
}
