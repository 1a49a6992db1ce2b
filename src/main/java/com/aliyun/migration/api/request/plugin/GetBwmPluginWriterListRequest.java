/*
 * Carries the optional plugin-source filter used when listing writer plugins; Lombok generates its
 * accessors.
 */
package com.aliyun.migration.api.request.plugin;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

import java.io.Serializable;

@Data
public class GetBwmPluginWriterListRequest implements Serializable {

    /**
     * May be null; INNER means built-in, CUSTOM custom and ALL both, but nothing here checks the
     * string.
     */
    @AmpParam(
            name = "pluginProvider",
            required = "false",
            description = "插件来源，INNER内置、CUSTOM自定义、ALL所有。",
            example = "INNER"
    )
    private String pluginProvider;
}
