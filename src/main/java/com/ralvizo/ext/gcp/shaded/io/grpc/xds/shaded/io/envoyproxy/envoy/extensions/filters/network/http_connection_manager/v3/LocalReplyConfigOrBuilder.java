/*
 * Declares read accessors shared by the local-reply message and its builder. They cover an ordered
 * list of response mappers and an optional body format, readable as a message or an OrBuilder
 * view.
 */
package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.MessageOrBuilder;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SubstitutionFormatString;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SubstitutionFormatStringOrBuilder;

import java.util.List;

public interface LocalReplyConfigOrBuilder extends MessageOrBuilder {

   /**
    * Mappers keep their stored order; indexed access takes 0 to count minus 1.
    */
   List<ResponseMapper> getMappersList();

   ResponseMapper getMappers(int index);

   int getMappersCount();

   List<? extends ResponseMapperOrBuilder> getMappersOrBuilderList();

   ResponseMapperOrBuilder getMappersOrBuilder(int index);

   /**
    * When this returns false, getBodyFormat yields the default instance rather than null.
    */
   boolean hasBodyFormat();

   SubstitutionFormatString getBodyFormat();

   SubstitutionFormatStringOrBuilder getBodyFormatOrBuilder();
}
