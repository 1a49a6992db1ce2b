/*
 * Base for report rows that render themselves both as Excel columns and as JSON rows. Subclasses
 * supply the headers, editable flags, cell values and their own JSON, and this class adds shared
 * metadata to that JSON. Call setMetaInfo before getValuesForSR, otherwise the metadata keys are
 * written with null values.
 */
package com.aliyun.migration.api.constant.report;

import com.alibaba.fastjson2.JSONObject;
import com.aliyun.migration.api.utils.UuidUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

public abstract class AbstractSheetProperties {
    private String tenant_id;
    private String gmt_create;
    private String gmt_modified;
    private Integer is_deleted;
    private String meta_version;
    private Long schedule_datasource_id;

    public abstract List<String> getHeadersForExcel();
    public abstract List<Boolean> getColumnsCanModifyForExcel();
    public abstract List<String> getValuesForExcel();
    protected abstract JSONObject getValuesToJSON();
    /**
     * Stamps creation and modification with the current local time and marks the row as not
     * deleted (0); the two stamps come from separate clock reads.
     */
    public void setMetaInfo(String tenant_id, String meta_version, Long schedule_datasource_id) {
        this.tenant_id = tenant_id;
        gmt_create = getCurrentTime();
        gmt_modified = getCurrentTime();
        is_deleted = 0;
        this.meta_version = meta_version;
        this.schedule_datasource_id = schedule_datasource_id;
    }

    /**
     * Starts from the subclass JSON, so a subclass key named like a metadata key is overwritten
     * here; uuid is added last so every other key is in place first.
     */
    public JSONObject getValuesForSR() {
        JSONObject jsonObject = getValuesToJSON();
        jsonObject.put("tenant_id", tenant_id);
        jsonObject.put("gmt_create", gmt_create);
        jsonObject.put("gmt_modified", gmt_modified);
        jsonObject.put("is_deleted", is_deleted);
        jsonObject.put("meta_version", meta_version);
        jsonObject.put("schedule_datasource_id", schedule_datasource_id);
        // uuid is derived from the row content collected above
        jsonObject.put("uuid", UuidUtils.randomUuidByObject(jsonObject));
        return jsonObject;
    }

    /**
     * Local time in the JVM default zone, on a 24-hour clock to the second, with no zone offset in
     * the text.
     */
    public static String getCurrentTime() {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime now = LocalDateTime.now();
        return now.format(formatter);
    }

}
