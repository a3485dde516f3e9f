/*
 * Defines the client and server bindings for the gRPC service "faceapp.FaceAgingService", which
 * has six remote methods: five unary and one server-streaming. Each method's MethodDescriptor is
 * built lazily and cached in a volatile static field behind a double-checked lock, so the stubs,
 * the server binding and the service descriptor all share one descriptor object per method.
 * Clients wrap a Channel in one of three stubs: callback, blocking or future. The future stub
 * leaves out the streaming method. Servers subclass FaceAgingServiceImplBase and override
 * handlers; bindService routes each descriptor to a MethodHandlers instance whose integer id
 * selects the override to call. Protobuf schema lookups go through descriptor suppliers that read
 * the file descriptor of com.nortavel.faceAi.faceAi.
 */
package com.nortavel.nortavel.faceAi;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncServerStreamingCall;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingServerStreamingCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncServerStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

import com.nortavel.faceAi.AgingRequest;
import com.nortavel.faceAi.AgingResponse;
import com.nortavel.faceAi.AsyncAgingRequest;
import com.nortavel.faceAi.AsyncAgingResponse;
import com.nortavel.faceAi.AsyncStarGenerateRequest;
import com.nortavel.faceAi.AsyncStarGenerateResponse;
import com.nortavel.faceAi.PollGenerateRequest;
import com.nortavel.faceAi.PollGenerateResponse;
import com.nortavel.faceAi.PollStarGenerateRequest;
import com.nortavel.faceAi.PollStarGenerateResponse;
import com.nortavel.faceAi.SubGenerateRequest;
import com.nortavel.faceAi.SubGenerateResponse;

/**
 * <pre>
 * gRPC接口定义
 * </pre>
 */
public final class FaceAgingServiceGrpc {

  /**
   * The constructor is private because every member is static or a nested type, so the holder
   * class is never instantiated.
   */
  private FaceAgingServiceGrpc() {}

  /**
   * Every full method name and the ServiceDescriptor name are built from this prefix. Changing it
   * changes the wire path of all six methods, so clients and servers must agree on it.
   */
  public static final String SERVICE_NAME = "faceapp.FaceAgingService";

  /**
   * This field caches the descriptor once it is built. It is volatile so that a thread seeing a
   * non-null reference also sees the fully built descriptor, not a partly constructed one.
   */
  private static volatile io.grpc.MethodDescriptor<AgingRequest,
      AgingResponse> getGenerateMethod;

  /**
   * The annotation repeats the name, request and response types and call kind given to the builder
   * below. An edit to one must be made to the other.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Generate",
      requestType = AgingRequest.class,
      responseType = AgingResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<AgingRequest,
      AgingResponse> getGenerateMethod() {
    // The volatile field is read once into a local, so the common path costs one volatile read and
    // no lock.
    io.grpc.MethodDescriptor<AgingRequest, AgingResponse> getGenerateMethod;
    // Once the descriptor exists, this check returns it without entering the lock.
    if ((getGenerateMethod = FaceAgingServiceGrpc.getGenerateMethod) == null) {
      // All six getters and getServiceDescriptor lock the same class monitor. Java monitors are
      // reentrant, so getServiceDescriptor can call these getters while it already holds the lock.
      synchronized (FaceAgingServiceGrpc.class) {
        // The field is checked again inside the lock so that two threads racing past the first
        // check build only one descriptor; the loser reads the winner's value here.
        if ((getGenerateMethod = FaceAgingServiceGrpc.getGenerateMethod) == null) {
          // The full name becomes "faceapp.FaceAgingService/Generate", which is the path a server
          // matches on.
          FaceAgingServiceGrpc.getGenerateMethod = getGenerateMethod = 
              io.grpc.MethodDescriptor.<AgingRequest, AgingResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Generate"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(
                      io.grpc.protobuf.ProtoUtils.marshaller(AgingRequest.getDefaultInstance()))
                  .setResponseMarshaller(
                      io.grpc.protobuf.ProtoUtils.marshaller(AgingResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new FaceAgingServiceMethodDescriptorSupplier("Generate"))
                  .build();
          }
        }
     }
     // The method returns the local copy rather than re-reading the field, which saves a second
     // volatile read.
     return getGenerateMethod;
  }

  /**
   * This is the cache for the AsyncGenerate descriptor. It uses the same lazy, double-checked
   * pattern as Generate.
   */
  private static volatile io.grpc.MethodDescriptor<AsyncAgingRequest,
      AsyncAgingResponse> getAsyncGenerateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AsyncGenerate",
      requestType = AsyncAgingRequest.class,
      responseType = AsyncAgingResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<AsyncAgingRequest,
      AsyncAgingResponse> getAsyncGenerateMethod() {
    io.grpc.MethodDescriptor<AsyncAgingRequest, AsyncAgingResponse> getAsyncGenerateMethod;
    if ((getAsyncGenerateMethod = FaceAgingServiceGrpc.getAsyncGenerateMethod) == null) {
      synchronized (FaceAgingServiceGrpc.class) {
        if ((getAsyncGenerateMethod = FaceAgingServiceGrpc.getAsyncGenerateMethod) == null) {
          // ProtoUtils.marshaller serializes with the message's own encoding and parses incoming
          // bytes with the parser of the given default instance, so request and response types
          // must be the protobuf classes named in the type parameters.
          FaceAgingServiceGrpc.getAsyncGenerateMethod = getAsyncGenerateMethod = 
              io.grpc.MethodDescriptor.<AsyncAgingRequest, AsyncAgingResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AsyncGenerate"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(
                      io.grpc.protobuf.ProtoUtils.marshaller(AsyncAgingRequest.getDefaultInstance()))
                  .setResponseMarshaller(
                      io.grpc.protobuf.ProtoUtils.marshaller(AsyncAgingResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new FaceAgingServiceMethodDescriptorSupplier("AsyncGenerate"))
                  .build();
          }
        }
     }
     return getAsyncGenerateMethod;
  }

  /**
   * SubAsyncGenerate is the only method whose descriptor is SERVER_STREAMING. The server may
   * answer one request with any number of responses.
   */
  private static volatile io.grpc.MethodDescriptor<SubGenerateRequest,
      SubGenerateResponse> getSubAsyncGenerateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SubAsyncGenerate",
      requestType = SubGenerateRequest.class,
      responseType = SubGenerateResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<SubGenerateRequest,
      SubGenerateResponse> getSubAsyncGenerateMethod() {
    io.grpc.MethodDescriptor<SubGenerateRequest, SubGenerateResponse> getSubAsyncGenerateMethod;
    if ((getSubAsyncGenerateMethod = FaceAgingServiceGrpc.getSubAsyncGenerateMethod) == null) {
      synchronized (FaceAgingServiceGrpc.class) {
        if ((getSubAsyncGenerateMethod = FaceAgingServiceGrpc.getSubAsyncGenerateMethod) == null) {
          // The SERVER_STREAMING type set here must agree with asyncServerStreamingCall in
          // bindService and with the streaming calls in the callback and blocking stubs. A
          // mismatch would pair a handler with the wrong call shape.
          FaceAgingServiceGrpc.getSubAsyncGenerateMethod = getSubAsyncGenerateMethod = 
              io.grpc.MethodDescriptor.<SubGenerateRequest, SubGenerateResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
                  .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SubAsyncGenerate"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(
                      io.grpc.protobuf.ProtoUtils.marshaller(SubGenerateRequest.getDefaultInstance()))
                  .setResponseMarshaller(
                      io.grpc.protobuf.ProtoUtils.marshaller(SubGenerateResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new FaceAgingServiceMethodDescriptorSupplier("SubAsyncGenerate"))
                  .build();
          }
        }
     }
     return getSubAsyncGenerateMethod;
  }

  /**
   * This is the cache for the PollAsyncGenerate unary descriptor, built the same way as the
   * others.
   */
  private static volatile io.grpc.MethodDescriptor<PollGenerateRequest,
      PollGenerateResponse> getPollAsyncGenerateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "PollAsyncGenerate",
      requestType = PollGenerateRequest.class,
      responseType = PollGenerateResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<PollGenerateRequest,
      PollGenerateResponse> getPollAsyncGenerateMethod() {
    io.grpc.MethodDescriptor<PollGenerateRequest, PollGenerateResponse> getPollAsyncGenerateMethod;
    if ((getPollAsyncGenerateMethod = FaceAgingServiceGrpc.getPollAsyncGenerateMethod) == null) {
      synchronized (FaceAgingServiceGrpc.class) {
        if ((getPollAsyncGenerateMethod = FaceAgingServiceGrpc.getPollAsyncGenerateMethod) == null) {
          // The schema supplier receives the bare method name "PollAsyncGenerate" and resolves it
          // in the service's protobuf descriptor only when asked.
          FaceAgingServiceGrpc.getPollAsyncGenerateMethod = getPollAsyncGenerateMethod = 
              io.grpc.MethodDescriptor.<PollGenerateRequest, PollGenerateResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PollAsyncGenerate"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(
                      io.grpc.protobuf.ProtoUtils.marshaller(PollGenerateRequest.getDefaultInstance()))
                  .setResponseMarshaller(
                      io.grpc.protobuf.ProtoUtils.marshaller(PollGenerateResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new FaceAgingServiceMethodDescriptorSupplier("PollAsyncGenerate"))
                  .build();
          }
        }
     }
     return getPollAsyncGenerateMethod;
  }

  /**
   * This is the cache for the AsyncStarGenerate unary descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<AsyncStarGenerateRequest,
      AsyncStarGenerateResponse> getAsyncStarGenerateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AsyncStarGenerate",
      requestType = AsyncStarGenerateRequest.class,
      responseType = AsyncStarGenerateResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<AsyncStarGenerateRequest,
      AsyncStarGenerateResponse> getAsyncStarGenerateMethod() {
    io.grpc.MethodDescriptor<AsyncStarGenerateRequest, AsyncStarGenerateResponse> getAsyncStarGenerateMethod;
    if ((getAsyncStarGenerateMethod = FaceAgingServiceGrpc.getAsyncStarGenerateMethod) == null) {
      synchronized (FaceAgingServiceGrpc.class) {
        if ((getAsyncStarGenerateMethod = FaceAgingServiceGrpc.getAsyncStarGenerateMethod) == null) {
          // setSampledToLocalTracing(true) marks calls on this method for local tracing sampling,
          // as every descriptor in this class does.
          FaceAgingServiceGrpc.getAsyncStarGenerateMethod = getAsyncStarGenerateMethod = 
              io.grpc.MethodDescriptor.<AsyncStarGenerateRequest, AsyncStarGenerateResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AsyncStarGenerate"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(
                      io.grpc.protobuf.ProtoUtils.marshaller(AsyncStarGenerateRequest.getDefaultInstance()))
                  .setResponseMarshaller(
                      io.grpc.protobuf.ProtoUtils.marshaller(AsyncStarGenerateResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new FaceAgingServiceMethodDescriptorSupplier("AsyncStarGenerate"))
                  .build();
          }
        }
     }
     return getAsyncStarGenerateMethod;
  }

  /**
   * This is the cache for the PollAsyncStarGenerate unary descriptor, the last of the six.
   */
  private static volatile io.grpc.MethodDescriptor<PollStarGenerateRequest,
      PollStarGenerateResponse> getPollAsyncStarGenerateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "PollAsyncStarGenerate",
      requestType = PollStarGenerateRequest.class,
      responseType = PollStarGenerateResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<PollStarGenerateRequest,
      PollStarGenerateResponse> getPollAsyncStarGenerateMethod() {
    io.grpc.MethodDescriptor<PollStarGenerateRequest, PollStarGenerateResponse> getPollAsyncStarGenerateMethod;
    if ((getPollAsyncStarGenerateMethod = FaceAgingServiceGrpc.getPollAsyncStarGenerateMethod) == null) {
      synchronized (FaceAgingServiceGrpc.class) {
        if ((getPollAsyncStarGenerateMethod = FaceAgingServiceGrpc.getPollAsyncStarGenerateMethod) == null) {
          // The same builder sequence appears here; only the method name and message types differ
          // from the other getters.
          FaceAgingServiceGrpc.getPollAsyncStarGenerateMethod = getPollAsyncStarGenerateMethod = 
              io.grpc.MethodDescriptor.<PollStarGenerateRequest, PollStarGenerateResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PollAsyncStarGenerate"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(
                      io.grpc.protobuf.ProtoUtils.marshaller(PollStarGenerateRequest.getDefaultInstance()))
                  .setResponseMarshaller(
                      io.grpc.protobuf.ProtoUtils.marshaller(PollStarGenerateResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new FaceAgingServiceMethodDescriptorSupplier("PollAsyncStarGenerate"))
                  .build();
          }
        }
     }
     return getPollAsyncStarGenerateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static FaceAgingServiceStub newStub(io.grpc.Channel channel) {
    // The stub keeps only the channel and default CallOptions. Many stubs can share one channel,
    // and each call opens its own ClientCall.
    return new FaceAgingServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static FaceAgingServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Unary methods on this stub block the calling thread until the response or an error arrives.
    // The streaming method returns an iterator instead.
    return new FaceAgingServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static FaceAgingServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each method on this stub returns a ListenableFuture at once. That is why only the five unary
    // methods appear on it.
    return new FaceAgingServiceFutureStub(channel);
  }

  /**
   * <pre>
   * gRPC接口定义
   * </pre>
   */
  public static abstract class FaceAgingServiceImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * 执行年龄合成
     * </pre>
     */
    public void generate(AgingRequest request,
        io.grpc.stub.StreamObserver<AgingResponse> responseObserver) {
      // When this handler is not overridden, asyncUnimplementedUnaryCall fails the call through
      // responseObserver with an UNIMPLEMENTED status, so the client sees an error instead of a
      // hang.
      asyncUnimplementedUnaryCall(getGenerateMethod(), responseObserver);
    }

    /**
     * <pre>
     * 异步年龄合成
     * </pre>
     */
    public void asyncGenerate(AsyncAgingRequest request,
        io.grpc.stub.StreamObserver<AsyncAgingResponse> responseObserver) {
      // The default behaviour is the same as generate. It fails with UNIMPLEMENTED unless a
      // subclass overrides it.
      asyncUnimplementedUnaryCall(getAsyncGenerateMethod(), responseObserver);
    }

    /**
     * <pre>
     * 子请求级流式异步接口
     * </pre>
     */
    public void subAsyncGenerate(SubGenerateRequest request,
        io.grpc.stub.StreamObserver<SubGenerateResponse> responseObserver) {
      // The unary "unimplemented" helper also works for this streaming method, because it only
      // closes responseObserver with an error and sends no messages.
      asyncUnimplementedUnaryCall(getSubAsyncGenerateMethod(), responseObserver);
    }

    /**
     * <pre>
     * 轮询接口：查询生成状态和结果
     * </pre>
     */
    public void pollAsyncGenerate(PollGenerateRequest request,
        io.grpc.stub.StreamObserver<PollGenerateResponse> responseObserver) {
      // Without an override, a call to this method ends with UNIMPLEMENTED.
      asyncUnimplementedUnaryCall(getPollAsyncGenerateMethod(), responseObserver);
    }

    /**
     * <pre>
     * 明星异步生成接口
     * </pre>
     */
    public void asyncStarGenerate(AsyncStarGenerateRequest request,
        io.grpc.stub.StreamObserver<AsyncStarGenerateResponse> responseObserver) {
      // Without an override, a call to this method ends with UNIMPLEMENTED.
      asyncUnimplementedUnaryCall(getAsyncStarGenerateMethod(), responseObserver);
    }

    /**
     * <pre>
     * 明星生成轮询接口
     * </pre>
     */
    public void pollAsyncStarGenerate(PollStarGenerateRequest request,
        io.grpc.stub.StreamObserver<PollStarGenerateResponse> responseObserver) {
      // Without an override, a call to this method ends with UNIMPLEMENTED.
      asyncUnimplementedUnaryCall(getPollAsyncStarGenerateMethod(), responseObserver);
    }

    /**
     * The method is final so that subclasses customise behaviour only by overriding the six
     * handlers. Each addMethod pairs a descriptor with a call adapter and a MethodHandlers
     * carrying the id that selects the handler. The adapter must match the descriptor type:
     * asyncServerStreamingCall for SubAsyncGenerate and asyncUnaryCall for the rest. The builder
     * starts from getServiceDescriptor, and build checks the added methods against the methods
     * that descriptor lists. A method added to one must therefore be added to the other.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGenerateMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                AgingRequest,
                AgingResponse>(
                  this, METHODID_GENERATE)))
          .addMethod(
            getAsyncGenerateMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                AsyncAgingRequest,
                AsyncAgingResponse>(
                  this, METHODID_ASYNC_GENERATE)))
          .addMethod(
            getSubAsyncGenerateMethod(),
            asyncServerStreamingCall(
              new MethodHandlers<
                SubGenerateRequest,
                SubGenerateResponse>(
                  this, METHODID_SUB_ASYNC_GENERATE)))
          .addMethod(
            getPollAsyncGenerateMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                PollGenerateRequest,
                PollGenerateResponse>(
                  this, METHODID_POLL_ASYNC_GENERATE)))
          .addMethod(
            getAsyncStarGenerateMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                AsyncStarGenerateRequest,
                AsyncStarGenerateResponse>(
                  this, METHODID_ASYNC_STAR_GENERATE)))
          .addMethod(
            getPollAsyncStarGenerateMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                PollStarGenerateRequest,
                PollStarGenerateResponse>(
                  this, METHODID_POLL_ASYNC_STAR_GENERATE)))
          .build();
    }
  }

  /**
   * <pre>
   * gRPC接口定义
   * </pre>
   */
  public static final class FaceAgingServiceStub extends io.grpc.stub.AbstractStub<FaceAgingServiceStub> {
    /**
     * Only newStub calls this constructor. It starts with the channel's default CallOptions.
     */
    private FaceAgingServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * This constructor carries explicit CallOptions. It is reached through build when a copy is
     * derived.
     */
    private FaceAgingServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with-methods, such as a deadline or compression setting, call build to return
     * a new stub with changed CallOptions. The original stub is left as it was.
     */
    @java.lang.Override
    protected FaceAgingServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new FaceAgingServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * 执行年龄合成
     * </pre>
     */
    public void generate(AgingRequest request,
        io.grpc.stub.StreamObserver<AgingResponse> responseObserver) {
      // Each invocation opens a new ClientCall with the stub's current options. The response
      // arrives on responseObserver as onNext then onCompleted, or as onError.
      asyncUnaryCall(
          getChannel().newCall(getGenerateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 异步年龄合成
     * </pre>
     */
    public void asyncGenerate(AsyncAgingRequest request,
        io.grpc.stub.StreamObserver<AsyncAgingResponse> responseObserver) {
      // The call is asynchronous and returns at once; the outcome is delivered only through
      // responseObserver.
      asyncUnaryCall(
          getChannel().newCall(getAsyncGenerateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 子请求级流式异步接口
     * </pre>
     */
    public void subAsyncGenerate(SubGenerateRequest request,
        io.grpc.stub.StreamObserver<SubGenerateResponse> responseObserver) {
      // Each streamed response reaches responseObserver through a separate onNext. onCompleted or
      // onError marks the end of the stream.
      asyncServerStreamingCall(
          getChannel().newCall(getSubAsyncGenerateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 轮询接口：查询生成状态和结果
     * </pre>
     */
    public void pollAsyncGenerate(PollGenerateRequest request,
        io.grpc.stub.StreamObserver<PollGenerateResponse> responseObserver) {
      // This is an asynchronous unary call on the PollAsyncGenerate descriptor.
      asyncUnaryCall(
          getChannel().newCall(getPollAsyncGenerateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 明星异步生成接口
     * </pre>
     */
    public void asyncStarGenerate(AsyncStarGenerateRequest request,
        io.grpc.stub.StreamObserver<AsyncStarGenerateResponse> responseObserver) {
      // This is an asynchronous unary call on the AsyncStarGenerate descriptor.
      asyncUnaryCall(
          getChannel().newCall(getAsyncStarGenerateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 明星生成轮询接口
     * </pre>
     */
    public void pollAsyncStarGenerate(PollStarGenerateRequest request,
        io.grpc.stub.StreamObserver<PollStarGenerateResponse> responseObserver) {
      // This is an asynchronous unary call on the PollAsyncStarGenerate descriptor.
      asyncUnaryCall(
          getChannel().newCall(getPollAsyncStarGenerateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   * gRPC接口定义
   * </pre>
   */
  public static final class FaceAgingServiceBlockingStub extends io.grpc.stub.AbstractStub<FaceAgingServiceBlockingStub> {
    /**
     * Only newBlockingStub calls this constructor.
     */
    private FaceAgingServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * This constructor carries explicit CallOptions for copies made through build.
     */
    private FaceAgingServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * build keeps with-method copies of the blocking stub blocking, because it returns the same
     * stub class.
     */
    @java.lang.Override
    protected FaceAgingServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new FaceAgingServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * 执行年龄合成
     * </pre>
     */
    public AgingResponse generate(AgingRequest request) {
      // blockingUnaryCall waits for the single response. A non-OK call status is thrown as a
      // StatusRuntimeException instead of being returned.
      return blockingUnaryCall(
          getChannel(), getGenerateMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 异步年龄合成
     * </pre>
     */
    public AsyncAgingResponse asyncGenerate(AsyncAgingRequest request) {
      // The calling thread is held until the server answers or the call fails.
      return blockingUnaryCall(
          getChannel(), getAsyncGenerateMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 子请求级流式异步接口
     * </pre>
     */
    public java.util.Iterator<SubGenerateResponse> subAsyncGenerate(
        SubGenerateRequest request) {
      // The returned iterator pulls messages as they arrive, so hasNext and next block until the
      // next response or the end of the stream. Errors surface as exceptions from the iterator.
      return blockingServerStreamingCall(
          getChannel(), getSubAsyncGenerateMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 轮询接口：查询生成状态和结果
     * </pre>
     */
    public PollGenerateResponse pollAsyncGenerate(PollGenerateRequest request) {
      // This blocking call waits for one PollGenerateResponse.
      return blockingUnaryCall(
          getChannel(), getPollAsyncGenerateMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 明星异步生成接口
     * </pre>
     */
    public AsyncStarGenerateResponse asyncStarGenerate(AsyncStarGenerateRequest request) {
      // This blocking call waits for one AsyncStarGenerateResponse.
      return blockingUnaryCall(
          getChannel(), getAsyncStarGenerateMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 明星生成轮询接口
     * </pre>
     */
    public PollStarGenerateResponse pollAsyncStarGenerate(PollStarGenerateRequest request) {
      // This blocking call waits for one PollStarGenerateResponse.
      return blockingUnaryCall(
          getChannel(), getPollAsyncStarGenerateMethod(), getCallOptions(), request);
    }
  }

  /**
   * <pre>
   * gRPC接口定义
   * </pre>
   */
  public static final class FaceAgingServiceFutureStub extends io.grpc.stub.AbstractStub<FaceAgingServiceFutureStub> {
    /**
     * Only newFutureStub calls this constructor.
     */
    private FaceAgingServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * This constructor carries explicit CallOptions for copies made through build.
     */
    private FaceAgingServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * build gives with-method copies the same future-returning stub class.
     */
    @java.lang.Override
    protected FaceAgingServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new FaceAgingServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * 执行年龄合成
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<AgingResponse> generate(
        AgingRequest request) {
      // futureUnaryCall starts the call and returns a future. The future completes with the
      // response, or fails with the call's status error.
      return futureUnaryCall(
          getChannel().newCall(getGenerateMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 异步年龄合成
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<AsyncAgingResponse> asyncGenerate(
        AsyncAgingRequest request) {
      // The future completes once the server returns the AsyncAgingResponse.
      return futureUnaryCall(
          getChannel().newCall(getAsyncGenerateMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 轮询接口：查询生成状态和结果
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<PollGenerateResponse> pollAsyncGenerate(
        PollGenerateRequest request) {
      // The future completes once the server returns the PollGenerateResponse.
      return futureUnaryCall(
          getChannel().newCall(getPollAsyncGenerateMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 明星异步生成接口
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<AsyncStarGenerateResponse> asyncStarGenerate(
        AsyncStarGenerateRequest request) {
      // The future completes once the server returns the AsyncStarGenerateResponse.
      return futureUnaryCall(
          getChannel().newCall(getAsyncStarGenerateMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 明星生成轮询接口
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<PollStarGenerateResponse> pollAsyncStarGenerate(
        PollStarGenerateRequest request) {
      // The future completes once the server returns the PollStarGenerateResponse.
      return futureUnaryCall(
          getChannel().newCall(getPollAsyncStarGenerateMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids are used only inside this class. bindService hands each one to a MethodHandlers, and
   * the switch in invoke maps it back to a handler. Each id must be unique and must appear both
   * where it is bound and in the switch.
   */
  private static final int METHODID_GENERATE = 0;
  private static final int METHODID_ASYNC_GENERATE = 1;
  private static final int METHODID_SUB_ASYNC_GENERATE = 2;
  private static final int METHODID_POLL_ASYNC_GENERATE = 3;
  private static final int METHODID_ASYNC_STAR_GENERATE = 4;
  private static final int METHODID_POLL_ASYNC_STAR_GENERATE = 5;

  /**
   * One class implements all four server call interfaces, so a single handler type can be given to
   * any call adapter. bindService only ever uses it through the unary and server-streaming
   * adapters.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * serviceImpl is the instance whose bindService created this handler, so calls reach that
     * object's overrides.
     */
    private final FaceAgingServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(FaceAgingServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unary and server-streaming interfaces share this signature, so this single method serves
     * both kinds. The unchecked casts hold because bindService pairs each id with the descriptor
     * of the matching request and response types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GENERATE:
          serviceImpl.generate((AgingRequest) request,
              (io.grpc.stub.StreamObserver<AgingResponse>) responseObserver);
          break;
        case METHODID_ASYNC_GENERATE:
          serviceImpl.asyncGenerate((AsyncAgingRequest) request,
              (io.grpc.stub.StreamObserver<AsyncAgingResponse>) responseObserver);
          break;
        case METHODID_SUB_ASYNC_GENERATE:
          serviceImpl.subAsyncGenerate((SubGenerateRequest) request,
              (io.grpc.stub.StreamObserver<SubGenerateResponse>) responseObserver);
          break;
        case METHODID_POLL_ASYNC_GENERATE:
          serviceImpl.pollAsyncGenerate((PollGenerateRequest) request,
              (io.grpc.stub.StreamObserver<PollGenerateResponse>) responseObserver);
          break;
        case METHODID_ASYNC_STAR_GENERATE:
          serviceImpl.asyncStarGenerate((AsyncStarGenerateRequest) request,
              (io.grpc.stub.StreamObserver<AsyncStarGenerateResponse>) responseObserver);
          break;
        case METHODID_POLL_ASYNC_STAR_GENERATE:
          serviceImpl.pollAsyncStarGenerate((PollStarGenerateRequest) request,
              (io.grpc.stub.StreamObserver<PollStarGenerateResponse>) responseObserver);
          break;
        default:
          // An id without a case here means a handler was bound with an unknown id. The
          // AssertionError makes that fail loudly instead of dropping the call.
          throw new AssertionError();
      }
    }

    /**
     * This form serves client-streaming and bidirectional calls. The service declares neither
     * kind, so every id reaches the AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * The base supplier lets gRPC reflection and tooling reach the protobuf schema. The file
   * descriptor comes from com.nortavel.faceAi.faceAi, and the service is looked up in it by the
   * bare name "FaceAgingService".
   */
  private static abstract class FaceAgingServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    FaceAgingServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.nortavel.faceAi.faceAi.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName returns null when the file declares no service by that name.
      // getMethodDescriptor would then fail when it dereferences the result.
      return getFileDescriptor().findServiceByName("FaceAgingService");
    }
  }

  /**
   * Only getServiceDescriptor uses this supplier, as the schema for the whole service rather than
   * for one method.
   */
  private static final class FaceAgingServiceFileDescriptorSupplier
      extends FaceAgingServiceBaseDescriptorSupplier {
    FaceAgingServiceFileDescriptorSupplier() {}
  }

  /**
   * Each method descriptor gets its own supplier, which holds the method's bare name for a later
   * lookup.
   */
  private static final class FaceAgingServiceMethodDescriptorSupplier
      extends FaceAgingServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    FaceAgingServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // The lookup runs on every call; the result is not cached. An unknown name yields null from
      // findMethodByName.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * This field caches the service-wide descriptor. It is volatile for the same publication reason
   * as the method descriptor fields.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * The method follows the same double-checked pattern as the method getters. bindService calls
   * it, so the first server binding may be the point where it is built.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (FaceAgingServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The six method getters are called while the class lock is held. Reentrancy lets them
          // take the same lock again, and any descriptor built here becomes the one the stubs
          // later share.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new FaceAgingServiceFileDescriptorSupplier())
              .addMethod(getGenerateMethod())
              .addMethod(getAsyncGenerateMethod())
              .addMethod(getSubAsyncGenerateMethod())
              .addMethod(getPollAsyncGenerateMethod())
              .addMethod(getAsyncStarGenerateMethod())
              .addMethod(getPollAsyncStarGenerateMethod())
              .build();
        }
      }
    }
    // The local copy is returned, which avoids a second volatile read.
    return result;
  }
}
