package com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.service.rate_limit_quota.v3;

import com.ralvizo.ext.gcp.shaded.com.google.protobuf.Descriptors;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.DurationProto;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistry;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.ExtensionRegistryLite;
import com.ralvizo.ext.gcp.shaded.com.google.protobuf.GeneratedMessageV3;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.RatelimitStrategyProto;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate;
import com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.xds.annotations.v3.Status;

public final class RlqsProto {

    static final Descriptors.Descriptor internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaUsageReports_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaUsageReports_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaUsageReports_BucketQuotaUsage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaUsageReports_BucketQuotaUsage_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_BucketAction_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_BucketAction_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_BucketAction_QuotaAssignmentAction_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_BucketAction_QuotaAssignmentAction_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_BucketAction_AbandonAction_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_BucketAction_AbandonAction_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_envoy_service_rate_limit_quota_v3_BucketId_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_service_rate_limit_quota_v3_BucketId_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_envoy_service_rate_limit_quota_v3_BucketId_BucketEntry_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_service_rate_limit_quota_v3_BucketId_BucketEntry_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    private RlqsProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n,envoy/service/rate_limit_quota/v3/rlqs.proto\u0012!envoy.service.rate_limit_quota.v3\u001a&envoy/type/v3/ratelimit_strategy.proto\u001a\u001egoogle/protobuf/duration.proto\u001a\u001fxds/annotations/v3/status.proto\u001a\u001dudpa/annotations/status.proto\u001a\u0017validate/validate.proto\"\u0083\u0003\n\u001aRateLimitQuotaUsageReports\u0012\u0017\n\u0006domain\u0018\u0001 \u0001(\tB\u0007\u00faB\u0004r\u0002\u0010\u0001\u0012u\n\u0013bucket_quota_usages\u0018\u0002 \u0003(\u000b2N.envoy.service.rate_limit_quota.v3.RateLimitQuotaUsageReports.BucketQuotaUsageB\b\u00faB\u0005\u0092\u0001\u0002\b\u0001\u001a\u00d4\u0001\n\u0010BucketQuotaUsage\u0012H\n\tbucket_id\u0018\u0001 \u0001(\u000b2+.envoy.service.rate_limit_quota.v3.BucketIdB\b\u00faB\u0005\u008a\u0001\u0002\u0010\u0001\u0012;\n\ftime_elapsed\u0018\u0002 \u0001(\u000b2\u0019.google.protobuf.DurationB\n\u00faB\u0007\u00aa\u0001\u0004\b\u0001*\u0000\u0012\u001c\n\u0014num_requests_allowed\u0018\u0003 \u0001(\u0004\u0012\u001b\n\u0013num_requests_denied\u0018\u0004 \u0001(\u0004\"\u0093\u0005\n\u0016RateLimitQuotaResponse\u0012g\n\rbucket_action\u0018\u0001 \u0003(\u000b2F.envoy.service.rate_limit_quota.v3.RateLimitQuotaResponse.BucketActionB\b\u00faB\u0005\u0092\u0001\u0002\b\u0001\u001a\u008f\u0004\n\fBucketAction\u0012H\n\tbucket_id\u0018\u0001 \u0001(\u000b2+.envoy.service.rate_limit_quota.v3.BucketIdB\b\u00faB\u0005\u008a\u0001\u0002\u0010\u0001\u0012\u007f\n\u0017quota_assignment_action\u0018\u0002 \u0001(\u000b2\\.envoy.service.rate_limit_quota.v3.RateLimitQuotaResponse.BucketAction.QuotaAssignmentActionH\u0000\u0012n\n\u000eabandon_action\u0018\u0003 \u0001(\u000b2T.envoy.service.rate_limit_quota.v3.RateLimitQuotaResponse.BucketAction.AbandonActionH\u0000\u001a\u009c\u0001\n\u0015QuotaAssignmentAction\u0012D\n\u0017assignment_time_to_live\u0018\u0002 \u0001(\u000b2\u0019.google.protobuf.DurationB\b\u00faB\u0005\u00aa\u0001\u00022\u0000\u0012=\n\u0013rate_limit_strategy\u0018\u0003 \u0001(\u000b2 .envoy.type.v3.RateLimitStrategy\u001a\u000f\n\rAbandonActionB\u0014\n\rbucket_action\u0012\u0003\u00f8B\u0001\"\u0098\u0001\n\bBucketId\u0012]\n\u0006bucket\u0018\u0001 \u0003(\u000b27.envoy.service.rate_limit_quota.v3.BucketId.BucketEntryB\u0014\u00faB\u0011\u009a\u0001\u000e\b\u0001\"\u0004r\u0002\u0010\u0001*\u0004r\u0002\u0010\u0001\u001a-\n\u000bBucketEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u00012\u00b1\u0001\n\u0015RateLimitQuotaService\u0012\u0097\u0001\n\u0015StreamRateLimitQuotas\u0012=.envoy.service.rate_limit_quota.v3.RateLimitQuotaUsageReports\u001a9.envoy.service.rate_limit_quota.v3.RateLimitQuotaResponse\"\u0000(\u00010\u0001B\u00ab\u0001\n/io.envoyproxy.envoy.service.rate_limit_quota.v3B\tRlqsProtoP\u0001Z[github.com/envoyproxy/go-control-plane/envoy/service/rate_limit_quota/v3;rate_limit_quotav3\u00ba\u0080\u00c8\u00d1\u0006\u0002\u0010\u0002\u00d2\u00c6\u00a4\u00e1\u0006\u0002\b\u0001b\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{RatelimitStrategyProto.getDescriptor(), DurationProto.getDescriptor(), Status.getDescriptor(), com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.udpa.annotations.Status.getDescriptor(), Validate.getDescriptor()});
        internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaUsageReports_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaUsageReports_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaUsageReports_descriptor, new String[]{"Domain", "BucketQuotaUsages"});
        internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaUsageReports_BucketQuotaUsage_descriptor = internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaUsageReports_descriptor.getNestedTypes().get(0);
        internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaUsageReports_BucketQuotaUsage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaUsageReports_BucketQuotaUsage_descriptor, new String[]{"BucketId", "TimeElapsed", "NumRequestsAllowed", "NumRequestsDenied"});
        internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_descriptor, new String[]{"BucketAction"});
        internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_BucketAction_descriptor = internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_descriptor.getNestedTypes().get(0);
        internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_BucketAction_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_BucketAction_descriptor, new String[]{"BucketId", "QuotaAssignmentAction", "AbandonAction", "BucketAction"});
        internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_BucketAction_QuotaAssignmentAction_descriptor = internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_BucketAction_descriptor.getNestedTypes().get(0);
        internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_BucketAction_QuotaAssignmentAction_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_BucketAction_QuotaAssignmentAction_descriptor, new String[]{"AssignmentTimeToLive", "RateLimitStrategy"});
        internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_BucketAction_AbandonAction_descriptor = internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_BucketAction_descriptor.getNestedTypes().get(1);
        internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_BucketAction_AbandonAction_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_service_rate_limit_quota_v3_RateLimitQuotaResponse_BucketAction_AbandonAction_descriptor, new String[0]);
        internal_static_envoy_service_rate_limit_quota_v3_BucketId_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_envoy_service_rate_limit_quota_v3_BucketId_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_service_rate_limit_quota_v3_BucketId_descriptor, new String[]{"Bucket"});
        internal_static_envoy_service_rate_limit_quota_v3_BucketId_BucketEntry_descriptor = internal_static_envoy_service_rate_limit_quota_v3_BucketId_descriptor.getNestedTypes().get(0);
        internal_static_envoy_service_rate_limit_quota_v3_BucketId_BucketEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_service_rate_limit_quota_v3_BucketId_BucketEntry_descriptor, new String[]{"Key", "Value"});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.udpa.annotations.Status.fileStatus);
        registry.add(Validate.required);
        registry.add(Validate.rules);
        registry.add(Status.fileStatus);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        RatelimitStrategyProto.getDescriptor();
        DurationProto.getDescriptor();
        Status.getDescriptor();
        com.ralvizo.ext.gcp.shaded.io.grpc.xds.shaded.udpa.annotations.Status.getDescriptor();
        Validate.getDescriptor();
    }
}
