package com.dralaren.vivoad.initAd;

import com.dralaren.vivoad.adbeans.AdBeans;

import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/** The app's shared ads outlive a test in Robolectric's sandbox: each test starts from fresh ones. */
public final class SharedAds {
    private SharedAds() {}

    public static void reset() throws ReflectiveOperationException {
        set(NativeExpress.class, "instance", new NativeExpress());
        set(AdBeans.class, "inters_ad", new Inters_Ad());
        set(AdBeans.class, "rewardVideo_ad", new RewardVideo_Ad());
    }

    /** How many lines the app logged under tag that hold text. */
    public static long logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(text)).count();
    }

    private static void set(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
