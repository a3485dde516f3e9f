/*
 * Defines the client and server bindings for one unary RPC, GetCredential, of the "cos.CosService"
 * service, carrying GetCredentialRequest and GetCredentialResponse as protobuf messages. The
 * method descriptor and the service descriptor are each built lazily on first use and cached in
 * volatile static fields under a lock on the class, so every stub and server binding shares one
 * instance of each. Clients choose an async, blocking or future stub over a Channel, and each call
 * fetches the cached method descriptor and opens a call with that stub's CallOptions. On the
 * server, a subclass of CosServiceImplBase overrides getCredential, and bindService routes
 * incoming calls through MethodHandlers, which dispatch by a numeric method id. Schema suppliers
 * tie the descriptors back to the protobuf file descriptor exposed by cos.
 */
package com.nortavel.nortavel.cos;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Descriptors;
import com.nortavel.cos.GetCredentialRequest;
import com.nortavel.cos.GetCredentialResponse;
import com.nortavel.cos.cos;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.ProtoFileDescriptorSupplier;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.annotations.RpcMethod;

public final class CosServiceGrpc {

    /**
     * Id that bindService passes to MethodHandlers and that its switch matches; any further method
     * id must differ from this one.
     */
    private static final int METHODID_GET_CREDENTIAL = 0;
    /**
     * The class holds only static members and nested types, so it is never instantiated.
     */
    private CosServiceGrpc() {
    }

    /**
     * Cached result of getServiceDescriptor; volatile so a thread that reads a non-null value also
     * sees the fully built descriptor.
     */
    private static volatile ServiceDescriptor serviceDescriptor;

    /**
     * Adds a method name to the base supplier so the protobuf definition of that method can be
     * found inside the service's descriptor.
     */
    private static final class CosServiceMethodDescriptorSupplier extends CosServiceBaseDescriptorSupplier
            implements ProtoMethodDescriptorSupplier {
        private final String methodName;

        CosServiceMethodDescriptorSupplier(String methodName) {
            this.methodName = methodName;
        }

        @Override
        public Descriptors.MethodDescriptor getMethodDescriptor() {
            // findMethodByName returns null when the service has no method of that name; the only
            // name passed in is "GetCredential".
            return getServiceDescriptor().findMethodByName(methodName);
        }
    }

    /**
     * Prefix of every full method name, giving "cos.CosService/GetCredential" for the single
     * method here.
     */
    public static final String SERVICE_NAME = "cos.CosService";
    /**
     * Cached method descriptor, filled once by getGetCredentialMethod and read by every stub call
     * and by the server binding.
     */
    private static volatile MethodDescriptor<GetCredentialRequest,
            GetCredentialResponse> getGetCredentialMethod;

    @RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "GetCredential",
            requestType = GetCredentialRequest.class,
            responseType = GetCredentialResponse.class,
            methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<GetCredentialRequest,
            GetCredentialResponse> getGetCredentialMethod() {
        // Local copy so the volatile field is read only once on the fast path, and the value
        // returned cannot change between the check and the return.
        MethodDescriptor<GetCredentialRequest, GetCredentialResponse> getGetCredentialMethod;
        // Double-checked locking: the outer check skips the lock once the descriptor exists; the
        // inner check, under the lock, stops two threads that both saw null from building two
        // descriptors.
        if ((getGetCredentialMethod = CosServiceGrpc.getGetCredentialMethod) == null) {
            synchronized (CosServiceGrpc.class) {
                if ((getGetCredentialMethod = CosServiceGrpc.getGetCredentialMethod) == null) {
                    // Sets the field and the local together; the marshallers use the default
                    // instances to parse bytes into the request and response types.
                    CosServiceGrpc.getGetCredentialMethod = getGetCredentialMethod =
                            MethodDescriptor.<GetCredentialRequest, GetCredentialResponse>newBuilder()
                                    .setType(MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetCredential"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoUtils.marshaller(
                                            GetCredentialRequest.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoUtils.marshaller(
                                            GetCredentialResponse.getDefaultInstance()))
                                    .setSchemaDescriptor(new CosServiceMethodDescriptorSupplier("GetCredential"))
                                    .build();
                }
            }
        }
        return getGetCredentialMethod;
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static CosServiceStub newStub(Channel channel) {
        // Each call wraps the channel in a new stub with default CallOptions; deadlines and other
        // options come from AbstractStub's with-methods, which call build.
        return new CosServiceStub(channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static CosServiceBlockingStub newBlockingStub(Channel channel) {
        return new CosServiceBlockingStub(channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static CosServiceFutureStub newFutureStub(Channel channel) {
        return new CosServiceFutureStub(channel);
    }

    public static abstract class CosServiceImplBase implements BindableService {

        /**
         * Answers with an UNIMPLEMENTED status unless overridden; an override must finish
         * responseObserver with onNext then onCompleted, or with onError.
         */
        public void getCredential(GetCredentialRequest request,
                                  StreamObserver<GetCredentialResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetCredentialMethod(), responseObserver);
        }

        @Override
        public final ServerServiceDefinition bindService() {
            // Pairs the method descriptor with an asyncUnaryCall handler holding this instance and
            // METHODID_GET_CREDENTIAL; it matches the service descriptor, which lists the same
            // single method.
            return ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getGetCredentialMethod(),
                            ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            GetCredentialRequest,
                                            GetCredentialResponse>(
                                            this, METHODID_GET_CREDENTIAL)))
                    .build();
        }
    }

    public static final class CosServiceStub extends AbstractStub<CosServiceStub> {
        private CosServiceStub(Channel channel) {
            super(channel);
        }

        private CosServiceStub(Channel channel,
                               CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected CosServiceStub build(Channel channel,
                                       CallOptions callOptions) {
            // AbstractStub calls this whenever options change, returning a copy on the same
            // channel with the new CallOptions.
            return new CosServiceStub(channel, callOptions);
        }

        public void getCredential(GetCredentialRequest request,
                                  StreamObserver<GetCredentialResponse> responseObserver) {
            // Returns at once; the response or the error status is delivered later to
            // responseObserver.
            ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getGetCredentialMethod(), getCallOptions()), request, responseObserver);
        }
    }

    public static final class CosServiceBlockingStub extends AbstractStub<CosServiceBlockingStub> {
        private CosServiceBlockingStub(Channel channel) {
            super(channel);
        }

        private CosServiceBlockingStub(Channel channel,
                                       CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected CosServiceBlockingStub build(Channel channel,
                                               CallOptions callOptions) {
            return new CosServiceBlockingStub(channel, callOptions);
        }

        public GetCredentialResponse getCredential(GetCredentialRequest request) {
            // Blocks the calling thread until the reply arrives; a failed call surfaces as a
            // StatusRuntimeException rather than a return value.
            return ClientCalls.blockingUnaryCall(
                    getChannel(), getGetCredentialMethod(), getCallOptions(), request);
        }
    }

    public static final class CosServiceFutureStub extends AbstractStub<CosServiceFutureStub> {
        private CosServiceFutureStub(Channel channel) {
            super(channel);
        }

        private CosServiceFutureStub(Channel channel,
                                     CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected CosServiceFutureStub build(Channel channel,
                                             CallOptions callOptions) {
            return new CosServiceFutureStub(channel, callOptions);
        }

        public ListenableFuture<GetCredentialResponse> getCredential(
                GetCredentialRequest request) {
            // Returns at once; the future completes with the response, or fails with the call's
            // status.
            return ClientCalls.futureUnaryCall(
                    getChannel().newCall(getGetCredentialMethod(), getCallOptions()), request);
        }
    }

    /**
     * One class implements all four handler shapes so a single dispatcher can serve any method
     * kind; only the unary shape has a case here.
     */
    private static final class MethodHandlers<Req, Resp> implements
            ServerCalls.UnaryMethod<Req, Resp>,
            ServerCalls.ServerStreamingMethod<Req, Resp>,
            ServerCalls.ClientStreamingMethod<Req, Resp>,
            ServerCalls.BidiStreamingMethod<Req, Resp> {
        private final CosServiceImplBase serviceImpl;
        private final int methodId;

        MethodHandlers(CosServiceImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            // methodId is set by bindService; an id with no case means the binding and this switch
            // disagree, and AssertionError stops the call.
            switch (methodId) {
                case METHODID_GET_CREDENTIAL:
                    serviceImpl.getCredential((GetCredentialRequest) request,
                            (StreamObserver<GetCredentialResponse>) responseObserver);
                    break;
                default:
                    throw new AssertionError();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public StreamObserver<Req> invoke(
                StreamObserver<Resp> responseObserver) {
            // There are no streaming methods, so every id reaches the default; the unary binding
            // never selects this overload.
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    private static abstract class CosServiceBaseDescriptorSupplier
            implements ProtoFileDescriptorSupplier, ProtoServiceDescriptorSupplier {
        CosServiceBaseDescriptorSupplier() {
        }

        @Override
        public Descriptors.FileDescriptor getFileDescriptor() {
            return cos.getDescriptor();
        }

        @Override
        public Descriptors.ServiceDescriptor getServiceDescriptor() {
            // Looks the service up by its short name "CosService"; findServiceByName searches
            // within the file's own package, so the "cos." prefix is left off.
            return getFileDescriptor().findServiceByName("CosService");
        }
    }

    /**
     * Concrete supplier attached to the service descriptor; it adds nothing to the base class.
     */
    private static final class CosServiceFileDescriptorSupplier
            extends CosServiceBaseDescriptorSupplier {
        CosServiceFileDescriptorSupplier() {
        }
    }

    /**
     * Same double-checked pattern as getGetCredentialMethod; it calls that method while already
     * holding the class lock, which works because Java locks are reentrant.
     */
    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (CosServiceGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .setSchemaDescriptor(new CosServiceFileDescriptorSupplier())
                            .addMethod(getGetCredentialMethod())
                            .build();
                }
            }
        }
        return result;
    }
}
