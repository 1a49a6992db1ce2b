/*
 * Provides string IDs from three sources: decimal snowflake IDs from a private generator, random
 * UUIDs with hyphens stripped, and name-based UUIDs that are repeatable for equal names.
 */
package com.aliyun.migration.api.utils;

import java.util.UUID;

/**
 * UUID生成器
 */
public class UuidUtils {

    /**
     * Created at class load with data center 0 and node 0, so no init call is needed here.
     */
    private static IdCenter.SnowFlakeGenerator snowFlakeGenerator = new IdCenter.SnowFlakeGenerator(0L, 0L);

    /**
     * 基于雪花算法生成数值形式的ID字符串
     */
    public static String randomUuid() {
        long uuid = snowFlakeGenerator.nextId();
        return uuid + "";
    }

    /**
     * 忽略传入对象，等同于randomUuid
     */
    public static String randomUuidByObject(Object object) {
        return randomUuid();
    }

    /**
     * 随机生成UUID，去除连字符-
     */
    public static String randomUuidWithoutHyphen() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 生成基于名字的UUID
     */
    public static String nameBasedUuid(String name) {
        // 相同的名字总是得到相同的UUID
        UUID uuid = UUID.nameUUIDFromBytes(name.getBytes());
        // nameUUIDFromBytes gives an MD5-based version 3 UUID; getBytes uses the platform default
        // charset, and a null name throws NullPointerException.
        return uuid.toString();
    }

}
