package com.aliyun.migration.api.response.discovery;

import com.aliyun.migration.api.response.common.ApiSingleResponse;

/**
 * Interrupt response wrapping one String result through ApiSingleResponse.
 */
public class PostBwmDiscoveryInterruptTaskResponse extends ApiSingleResponse<String> {
}
