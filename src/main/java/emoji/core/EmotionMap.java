/*
 * Holds static lookup tables from bracketed emoji names to drawable resource ids, one table per
 * emotion type 1 to 4 plus an empty fallback. A static initializer fills only the type-1 table
 * when the class loads. LinkedHashMap keeps that insertion order, so anything iterating the table
 * sees the images in the same fixed order. getEmojiResId resolves one name to an id and gives -1
 * for any miss, while getEmojiMap hands back a whole table. All tables are public, mutable and
 * shared, so any code that edits them changes what both lookups return.
 */
package emoji.core;

import android.util.Log;

import com.elrivia.video.emotion.R;

import java.util.LinkedHashMap;

/**
 * 存放表情名称与图片资源的映射
 */
public class EmotionMap {
    /**
     * Log tag used when getEmojiResId receives a type outside 1 to 4; it is the simple class name.
     */
    public static final String TAG = EmotionMap.class.getSimpleName();

    /**
     * Empty table returned by getEmojiMap when the requested type has no table; the same instance
     * goes to every such caller, so anything put into it shows up for all of them.
     */
    public static LinkedHashMap<String, Integer> unknownEmojiMap = new LinkedHashMap<>();


    /**
     * Type-1 table. Keys include the surrounding square brackets, so a lookup must pass the full
     * token, such as "[OK]". Matching is exact and case-sensitive, so "[ok]" misses.
     */
    public static LinkedHashMap<String, Integer> emojiMap1 = new LinkedHashMap<>();
    /**
     * Types 2 to 4 start empty and this class never fills them, so until other code adds entries,
     * getEmojiResId returns -1 and getEmojiMap returns an empty table for these types.
     */
    public static LinkedHashMap<String, Integer> emojiMap2 = new LinkedHashMap<>();
    public static LinkedHashMap<String, Integer> emojiMap3 = new LinkedHashMap<>();
    public static LinkedHashMap<String, Integer> emojiMap4 = new LinkedHashMap<>();
    static {
        // Runs once at class load and puts 143 pairs, one per resource from f_static_000 through
        // f_static_142. The insertion order is the iteration order of emojiMap1, so moving a line
        // here moves that emoji's position wherever the map is iterated.
        emojiMap1.put("[呲牙]", R.drawable.f_static_000);
        emojiMap1.put("[调皮]", R.drawable.f_static_001);
        emojiMap1.put("[流汗]", R.drawable.f_static_002);
        emojiMap1.put("[偷笑]", R.drawable.f_static_003);
        emojiMap1.put("[再见]", R.drawable.f_static_004);
        emojiMap1.put("[敲打]", R.drawable.f_static_005);
        emojiMap1.put("[擦汗]", R.drawable.f_static_006);
        emojiMap1.put("[猪头]", R.drawable.f_static_007);
        emojiMap1.put("[玫瑰]", R.drawable.f_static_008);
        emojiMap1.put("[流泪]", R.drawable.f_static_009);
        emojiMap1.put("[大哭]", R.drawable.f_static_010);
        emojiMap1.put("[嘘]", R.drawable.f_static_011);
        emojiMap1.put("[酷]", R.drawable.f_static_012);
        emojiMap1.put("[抓狂]", R.drawable.f_static_013);
        emojiMap1.put("[委屈]", R.drawable.f_static_014);
        emojiMap1.put("[便便]", R.drawable.f_static_015);
        emojiMap1.put("[炸弹]", R.drawable.f_static_016);
        emojiMap1.put("[菜刀]", R.drawable.f_static_017);
        emojiMap1.put("[愉快]", R.drawable.f_static_018);
        emojiMap1.put("[色]", R.drawable.f_static_019);
        emojiMap1.put("[害羞]", R.drawable.f_static_020);
        emojiMap1.put("[得意]", R.drawable.f_static_021);
        emojiMap1.put("[吐]", R.drawable.f_static_022);
        emojiMap1.put("[微笑]", R.drawable.f_static_023);
        emojiMap1.put("[发怒]", R.drawable.f_static_024);
        emojiMap1.put("[尴尬]", R.drawable.f_static_025);
        emojiMap1.put("[惊恐]", R.drawable.f_static_026);
        emojiMap1.put("[冷汗]", R.drawable.f_static_027);
        emojiMap1.put("[爱心]", R.drawable.f_static_028);
        emojiMap1.put("[示爱]", R.drawable.f_static_029);
        emojiMap1.put("[白眼]", R.drawable.f_static_030);
        emojiMap1.put("[傲慢]", R.drawable.f_static_031);
        emojiMap1.put("[难过]", R.drawable.f_static_032);
        emojiMap1.put("[惊讶]", R.drawable.f_static_033);
        emojiMap1.put("[疑问]", R.drawable.f_static_034);
        emojiMap1.put("[睡]", R.drawable.f_static_035);
        emojiMap1.put("[亲亲]", R.drawable.f_static_036);
        emojiMap1.put("[憨笑]", R.drawable.f_static_037);
        emojiMap1.put("[爱情]", R.drawable.f_static_038);
        emojiMap1.put("[衰]", R.drawable.f_static_039);
        emojiMap1.put("[撇嘴]", R.drawable.f_static_040);
        emojiMap1.put("[阴险]", R.drawable.f_static_041);
        emojiMap1.put("[奋斗]", R.drawable.f_static_042);
        emojiMap1.put("[发呆]", R.drawable.f_static_043);
        emojiMap1.put("[右哼哼]", R.drawable.f_static_044);
        emojiMap1.put("[拥抱]", R.drawable.f_static_045);
        emojiMap1.put("[坏笑]", R.drawable.f_static_046);
        emojiMap1.put("[飞吻]", R.drawable.f_static_047);
        emojiMap1.put("[鄙视]", R.drawable.f_static_048);
        emojiMap1.put("[晕]", R.drawable.f_static_049);
        emojiMap1.put("[大兵]", R.drawable.f_static_050);
        emojiMap1.put("[可怜]", R.drawable.f_static_051);
        emojiMap1.put("[强]", R.drawable.f_static_052);
        emojiMap1.put("[弱]", R.drawable.f_static_053);
        emojiMap1.put("[握手]", R.drawable.f_static_054);
        emojiMap1.put("[胜利]", R.drawable.f_static_055);
        emojiMap1.put("[抱拳]", R.drawable.f_static_056);
        emojiMap1.put("[凋谢]", R.drawable.f_static_057);
        emojiMap1.put("[饭]", R.drawable.f_static_058);
        emojiMap1.put("[蛋糕]", R.drawable.f_static_059);
        emojiMap1.put("[西瓜]", R.drawable.f_static_060);
        emojiMap1.put("[啤酒]", R.drawable.f_static_061);
        emojiMap1.put("[飘虫]", R.drawable.f_static_062);
        emojiMap1.put("[勾引]", R.drawable.f_static_063);
        emojiMap1.put("[OK]", R.drawable.f_static_064);
        emojiMap1.put("[爱你]", R.drawable.f_static_065);
        emojiMap1.put("[咖啡]", R.drawable.f_static_066);
        emojiMap1.put("[人民币]",R.drawable.f_static_067);
        emojiMap1.put("[月亮]", R.drawable.f_static_068);
        emojiMap1.put("[美女]", R.drawable.f_static_069);
        emojiMap1.put("[刀]", R.drawable.f_static_070);
        emojiMap1.put("[发抖]", R.drawable.f_static_071);
        emojiMap1.put("[差劲]", R.drawable.f_static_072);
        emojiMap1.put("[拳头]", R.drawable.f_static_073);
        emojiMap1.put("[心碎]", R.drawable.f_static_074);
        emojiMap1.put("[太阳]", R.drawable.f_static_075);
        emojiMap1.put("[礼物]", R.drawable.f_static_076);
        emojiMap1.put("[足球]", R.drawable.f_static_077);
        emojiMap1.put("[骷髅]", R.drawable.f_static_078);
        emojiMap1.put("[挥手]", R.drawable.f_static_079);
        emojiMap1.put("[闪电]", R.drawable.f_static_080);
        emojiMap1.put("[饥饿]", R.drawable.f_static_081);
        emojiMap1.put("[困]",   R.drawable.f_static_082);
        emojiMap1.put("[咒骂]", R.drawable.f_static_083);
        emojiMap1.put("[折磨]", R.drawable.f_static_084);
        emojiMap1.put("[抠鼻]", R.drawable.f_static_085);
        emojiMap1.put("[鼓掌]", R.drawable.f_static_086);
        emojiMap1.put("[糗大了]", R.drawable.f_static_087);
        emojiMap1.put("[左哼哼]", R.drawable.f_static_088);
        emojiMap1.put("[哈欠]", R.drawable.f_static_089);
        emojiMap1.put("[快哭了]", R.drawable.f_static_090);
        emojiMap1.put("[吓]", R.drawable.f_static_091);
        emojiMap1.put("[篮球]", R.drawable.f_static_092);
        emojiMap1.put("[乒乓球]", R.drawable.f_static_093);
        emojiMap1.put("[NO]", R.drawable.f_static_094);
        emojiMap1.put("[跳跳]", R.drawable.f_static_095);
        emojiMap1.put("[怄火]", R.drawable.f_static_096);
        emojiMap1.put("[转圈]", R.drawable.f_static_097);
        emojiMap1.put("[磕头]", R.drawable.f_static_098);
        emojiMap1.put("[回头]", R.drawable.f_static_099);
        emojiMap1.put("[跳绳]", R.drawable.f_static_100);
        emojiMap1.put("[激动]", R.drawable.f_static_101);
        emojiMap1.put("[街舞]", R.drawable.f_static_102);
        emojiMap1.put("[献吻]", R.drawable.f_static_103);
        emojiMap1.put("[左太极]", R.drawable.f_static_104);
        emojiMap1.put("[右太极]", R.drawable.f_static_105);
        emojiMap1.put("[闭嘴]", R.drawable.f_static_106);
        emojiMap1.put("[招财猫]", R.drawable.f_static_107);
        emojiMap1.put("[爆竹]", R.drawable.f_static_108);
        emojiMap1.put("[灯笼]", R.drawable.f_static_109);
        emojiMap1.put("[发]", R.drawable.f_static_110);
        emojiMap1.put("[双喜]", R.drawable.f_static_111);
        emojiMap1.put("[话筒]", R.drawable.f_static_112);
        emojiMap1.put("[购物袋]", R.drawable.f_static_113);
        emojiMap1.put("[信封]", R.drawable.f_static_114);
        emojiMap1.put("[帅]", R.drawable.f_static_115);
        emojiMap1.put("[彩带]", R.drawable.f_static_116);
        emojiMap1.put("[蜡烛]", R.drawable.f_static_117);
        emojiMap1.put("[生气]", R.drawable.f_static_118);
        emojiMap1.put("[棒棒糖]", R.drawable.f_static_119);
        emojiMap1.put("[奶瓶]", R.drawable.f_static_120);
        emojiMap1.put("[面]", R.drawable.f_static_121);
        emojiMap1.put("[香蕉]", R.drawable.f_static_122);
        emojiMap1.put("[飞机]", R.drawable.f_static_123);
        emojiMap1.put("[小轿车]", R.drawable.f_static_124);
        emojiMap1.put("[火车头]", R.drawable.f_static_125);
        emojiMap1.put("[车厢]", R.drawable.f_static_126);   //126
        emojiMap1.put("[火车尾]", R.drawable.f_static_127);
        emojiMap1.put("[多云]", R.drawable.f_static_128);
        emojiMap1.put("[雨]", R.drawable.f_static_129);  //129
        emojiMap1.put("[钱]", R.drawable.f_static_130);  //130
        emojiMap1.put("[熊猫]", R.drawable.f_static_131);
        emojiMap1.put("[灯泡]", R.drawable.f_static_132);
        emojiMap1.put("[迎风转]", R.drawable.f_static_133);
        emojiMap1.put("[闹钟]", R.drawable.f_static_134);
        emojiMap1.put("[雨伞]", R.drawable.f_static_135);
        emojiMap1.put("[气球]", R.drawable.f_static_136);
        emojiMap1.put("[钻戒]", R.drawable.f_static_137);
        emojiMap1.put("[沙发]", R.drawable.f_static_138);
        emojiMap1.put("[卫生纸]", R.drawable.f_static_139);
        emojiMap1.put("[药]", R.drawable.f_static_140);       //140
        emojiMap1.put("[手枪]", R.drawable.f_static_141);    //141
        // A put with a key already present would replace its earlier id but keep the key's
        // original position, because LinkedHashMap does not reorder on re-insert.
        emojiMap1.put("[青蛙]", R.drawable.f_static_142);  //142
    }


    /**
     * 获取表情静态图片
     * 根据EmotionType和 imgName
     */
    public static int getEmojiResId(int EmotionType, String imgName){
        // Starts as null so that an unknown type and a name absent from the chosen table both end
        // in the same -1 result below.
        Integer emojiResId = null;
        // Each case reads one table with get, which returns null for an absent name, and also for
        // a null name because HashMap permits null keys.
        switch (EmotionType) {
            case 1:
                emojiResId = emojiMap1.get(imgName);
                break;
            case 2:
                emojiResId = emojiMap2.get(imgName);
                break;
            case 3:
                emojiResId = emojiMap3.get(imgName);
                break;
            case 4:
                emojiResId = emojiMap4.get(imgName);
                break;
            default:
                // Only logs; emojiResId stays null and the method still returns -1 rather than
                // throwing.
                Log.e(TAG, "getImgByName: the emotionMap is null!! Handle Yourself ");
                break;
        }
        // Unboxes the found id or maps null to -1. For example, type 1 with "[OK]" yields
        // R.drawable.f_static_064, type 2 with "[OK]" yields -1 while emojiMap2 is empty, and type
        // 7 yields -1 after the log line.
        return emojiResId == null ? -1 : emojiResId;
    }


    /**
     * 获取表情Key-Drawable的Map对象
     */
    public static LinkedHashMap<String, Integer> getEmojiMap(int EmotionType){

        // Returns the live table, not a copy, so a caller that adds or removes entries changes
        // later results of getEmojiResId for that type.
        LinkedHashMap<String, Integer> EmojiMap = null;
        switch (EmotionType) {
            case 1:
                EmojiMap = emojiMap1;
                break;
            case 2:
                EmojiMap = emojiMap2;
                break;
            case 3:
                EmojiMap = emojiMap3;
                break;
            case 4:
                EmojiMap = emojiMap4;
                break;
            default:
                break;
        }
        // Catches types outside 1 to 4, and also a table field that other code has set to null,
        // since the fields are public and not final; either way the caller never gets null.
        if (EmojiMap == null){
            EmojiMap = unknownEmojiMap;
        }
        return EmojiMap;
    }



}
