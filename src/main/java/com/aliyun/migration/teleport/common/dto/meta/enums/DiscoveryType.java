package com.aliyun.migration.teleport.common.dto.meta.enums;

/**
 * How a discovery task filters what it finds. No file names its values, so it has none yet.
 */
public enum DiscoveryType {
}
