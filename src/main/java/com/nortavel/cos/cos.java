package com.nortavel.cos;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class cos {
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_cos_GetCredentialRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_cos_GetCredentialRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_cos_GetCredentialResponse_Credential_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_cos_GetCredentialResponse_Credential_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_cos_GetCredentialResponse_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_cos_GetCredentialResponse_fieldAccessorTable;

    private cos() {
    }

    static {
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =  new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                cos.descriptor = root;
                return null;
            }
        };

        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\tcos.proto\u0012\u0003cos\"\u0016\n\u0014GetCredentialRequest\"\u00d0\u0001\n\u0015GetCredentialResponse\u00129\n\ncredential\u0018\u0001 \u0001(\u000b2%.cos.GetCredentialResponse.Credential\u0012\u0014\n\fexpired_time\u0018\u0002 \u0001(\u0003\u0012\u0012\n\nrequest_id\u0018\u0003 \u0001(\t\u001aR\n\nCredential\u0012\u0015\n\rsession_token\u0018\u0001 \u0001(\t\u0012\u0015\n\rtmp_secret_id\u0018\u0002 \u0001(\t\u0012\u0016\n\u000etmp_secret_key\u0018\u0003 \u0001(\t2V\n\nCosService\u0012H\n\rGetCredential\u0012\u0019.cos.GetCredentialRequest\u001a\u001a.cos.GetCredentialResponse\"\u0000B\u001f\n\u0010com.igengmei.cosB\u0003cosP\u0001¢\u0002\u0003HLWb\u0006proto3"}, new Descriptors.FileDescriptor[0], assigner);
        internal_static_cos_GetCredentialRequest_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_cos_GetCredentialRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_cos_GetCredentialRequest_descriptor, new String[0]);
        internal_static_cos_GetCredentialResponse_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_cos_GetCredentialResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_cos_GetCredentialResponse_descriptor, new String[]{"Credential", "ExpiredTime", "RequestId"});
        internal_static_cos_GetCredentialResponse_Credential_descriptor = internal_static_cos_GetCredentialResponse_descriptor.getNestedTypes().get(0);
        internal_static_cos_GetCredentialResponse_Credential_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_cos_GetCredentialResponse_Credential_descriptor, new String[]{"SessionToken", "TmpSecretId", "TmpSecretKey"});
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
