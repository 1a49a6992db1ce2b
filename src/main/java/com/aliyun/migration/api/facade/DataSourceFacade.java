/*
 * Declares a data source service: registering a Datasource returns its Long id, and a Datasource
 * can be fetched back by that id.
 */
package com.aliyun.migration.api.facade;

import com.alibaba.cola.dto.SingleResponse;
import com.aliyun.migration.teleport.common.element.meta.Datasource;

public interface DataSourceFacade {

    SingleResponse<Long> registerDatasource(Datasource datasource);

    SingleResponse<Datasource> innerGetDatasource(Long datasourceId);

}
