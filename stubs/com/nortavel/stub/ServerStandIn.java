// STAND-IN for the SDK's servers (gRPC CosService and FaceAgingService, Tencent COS), for tests and the example; not part of the SDK.
package com.nortavel.stub;

import com.nortavel.cos.GetCredentialRequest;
import com.nortavel.cos.GetCredentialResponse;
import com.nortavel.faceAi.AsyncAgingRequest;
import com.nortavel.faceAi.AsyncAgingResponse;
import com.nortavel.faceAi.AsyncStarGenerateRequest;
import com.nortavel.faceAi.AsyncStarGenerateResponse;
import com.nortavel.faceAi.PollGenerateRequest;
import com.nortavel.faceAi.PollGenerateResponse;
import com.nortavel.faceAi.PollStarGenerateRequest;
import com.nortavel.faceAi.PollStarGenerateResponse;
import com.nortavel.faceAi.StatusCode;
import com.nortavel.nortavel.cos.CosServiceGrpc;
import com.nortavel.nortavel.faceAi.FaceAgingServiceGrpc;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.grpc.Server;
import io.grpc.ServerCredentials;
import io.grpc.TlsServerCredentials;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;

/**
 * STAND-IN for the servers that the SDK talks to and that can't be had here; not part of the SDK.
 * On 127.0.0.1 it serves the gRPC CosService and FaceAgingService on port 10030 (SDKConfig's
 * channels), FaceAgingService on 50031 (NortaVelFFmpegSdk's channel), and a COS object store over
 * HTTP on the port that the system property nortavel.cos.endpoint (host:port) names. gRPC runs over
 * TLS with the key of the keystore that javax.net.ssl.keyStore names (the build makes it). The aging
 * "result" of a photo is the photo itself, served again under a url that names the aging type or
 * the step.
 */
public class ServerStandIn {

    public static final String HOST = "127.0.0.1";
    public static final int SDK_PORT = 10030;
    public static final int STAR_PORT = 50031;
    public static final String DEFAULT_COS_ENDPOINT = "127.0.0.1:10040";

    private final Set<String> issuedTokens = ConcurrentHashMap.newKeySet();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final List<Server> servers = new ArrayList<>();
    private HttpServer store;

    /** One submitted job: the request, when it came, and how often it was polled. */
    private static class Task {
        final Object request;
        final String sourceUrl;
        final long submitted = System.currentTimeMillis();
        int polls;

        Task(Object request, String sourceUrl) {
            this.request = request;
            this.sourceUrl = sourceUrl;
        }
    }

    public static void main(String[] args) throws Exception {
        new ServerStandIn().start();
        System.out.println("stand-in serving: gRPC on " + HOST + ":" + SDK_PORT + " and :" + STAR_PORT
                + ", COS store on " + System.getProperty("nortavel.cos.endpoint", DEFAULT_COS_ENDPOINT));
        Thread.currentThread().join();
    }

    public void start() throws IOException, GeneralSecurityException {
        char[] password = System.getProperty("javax.net.ssl.keyStorePassword").toCharArray();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(KeyStore.getInstance(new File(System.getProperty("javax.net.ssl.keyStore")), password), password);
        ServerCredentials tls = TlsServerCredentials.newBuilder().keyManager(keys.getKeyManagers()).build();
        String endpoint = System.getProperty("nortavel.cos.endpoint", DEFAULT_COS_ENDPOINT);
        store = HttpServer.create(new InetSocketAddress(HOST, Integer.parseInt(endpoint.substring(endpoint.lastIndexOf(':') + 1))), 0);
        store.createContext("/", this::handleObject);
        store.start();
        servers.add(OkHttpServerBuilder.forPort(new InetSocketAddress(HOST, SDK_PORT), tls)
                .addService(new Cos()).addService(new FaceAging()).build().start());
        servers.add(OkHttpServerBuilder.forPort(new InetSocketAddress(HOST, STAR_PORT), tls)
                .addService(new FaceAging()).build().start());
    }

    public void stop() {
        store.stop(0);
        for (Server server : servers) {
            server.shutdownNow();
        }
    }

    /** The stored bytes of an object url's key, query left aside; null when none. */
    public byte[] object(String url) {
        String path = URI.create(url).getPath();
        return path == null || path.isEmpty() ? null : objects.get(path.substring(1));
    }

    /** The request that a task was submitted with. */
    public Object request(String taskId) {
        return tasks.get(taskId).request;
    }

    private String randomHex(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        StringBuilder hex = new StringBuilder();
        for (byte b : value) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private void handleObject(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring(1);
        byte[] body = new byte[0];
        int status = 200;
        if ("PUT".equals(exchange.getRequestMethod())) {
            // Only the session token header is checked here; Tencent COS also verifies each
            // request's signature, which this stub never looks at.
            if (issuedTokens.contains(String.valueOf(exchange.getRequestHeaders().getFirst("x-cos-security-token")))) {
                objects.put(key, exchange.getRequestBody().readAllBytes());
            } else {
                status = 403;
                body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n<Code>AccessDenied</Code>\n"
                        + "<Message>Access Denied.</Message>\n<Resource>/" + key + "</Resource>\n<RequestId>"
                        + randomHex(12) + "</RequestId>\n</Error>").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/xml");
            }
        } else if (objects.containsKey(key)) {
            body = objects.get(key);
        } else {
            status = 404;
        }
        exchange.getRequestBody().readAllBytes();
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private class Cos extends CosServiceGrpc.CosServiceImplBase {
        @Override
        public void getCredential(GetCredentialRequest request, StreamObserver<GetCredentialResponse> responseObserver) {
            String token = randomHex(32);
            issuedTokens.add(token);
            // The expiry time is reported but never enforced here, so a token works for as long as
            // the stub runs; COS rejects temporary credentials once they expire.
            responseObserver.onNext(GetCredentialResponse.newBuilder()
                    .setCredential(GetCredentialResponse.Credential.newBuilder()
                            .setSessionToken(token).setTmpSecretId("AKID" + randomHex(16)).setTmpSecretKey(randomHex(16)))
                    .setExpiredTime(System.currentTimeMillis() / 1000 + 1800)
                    .setRequestId(UUID.randomUUID().toString())
                    .build());
            responseObserver.onCompleted();
        }
    }

    private class FaceAging extends FaceAgingServiceGrpc.FaceAgingServiceImplBase {

        private String submit(Object request, String url) {
            String taskId = UUID.randomUUID().toString();
            tasks.put(taskId, new Task(request, url));
            return taskId;
        }

        /** The task's state at this poll: "pending" the first time, then "failed" or "success". */
        private String poll(Task task, String taskId, StatusCode.Builder status) {
            if (task == null) {
                status.setCode(StatusCode.Code.SERVICE_ERROR).setDetails("no such task: " + taskId);
                return "failed";
            }
            synchronized (task) {
                if (task.polls++ == 0) {
                    return "pending";
                }
            }
            if (object(task.sourceUrl) == null) {
                status.setCode(StatusCode.Code.OPEN_IMAGE_ERROR).setDetails("cannot open image: " + task.sourceUrl);
                return "failed";
            }
            return "success";
        }

        @Override
        public void asyncGenerate(AsyncAgingRequest request, StreamObserver<AsyncAgingResponse> responseObserver) {
            responseObserver.onNext(AsyncAgingResponse.newBuilder()
                    .setTaskId(submit(request, request.getUrl()))
                    .setUserId(request.getUserId())
                    .setSourceUrl(request.getUrl())
                    .build());
            responseObserver.onCompleted();
        }

        @Override
        public void pollAsyncGenerate(PollGenerateRequest request, StreamObserver<PollGenerateResponse> responseObserver) {
            Task task = tasks.get(request.getTaskId());
            StatusCode.Builder status = StatusCode.newBuilder();
            String state = poll(task, request.getTaskId(), status);
            PollGenerateResponse.Builder response = PollGenerateResponse.newBuilder().setTaskStatus(state).setStatusCode(status);
            if (state.equals("success")) {
                response.setSourceUrl(task.sourceUrl)
                        .setGenerateUrl(task.sourceUrl + "?aging=" + ((AsyncAgingRequest) task.request).getType())
                        .setTimeUsed((int) (System.currentTimeMillis() - task.submitted));
            }
            responseObserver.onNext(response.build());
            responseObserver.onCompleted();
        }

        @Override
        public void asyncStarGenerate(AsyncStarGenerateRequest request, StreamObserver<AsyncStarGenerateResponse> responseObserver) {
            responseObserver.onNext(AsyncStarGenerateResponse.newBuilder()
                    .setTaskId(submit(request, request.getUrl()))
                    .setSourceUrl(request.getUrl())
                    .build());
            responseObserver.onCompleted();
        }

        @Override
        public void pollAsyncStarGenerate(PollStarGenerateRequest request, StreamObserver<PollStarGenerateResponse> responseObserver) {
            Task task = tasks.get(request.getTaskId());
            StatusCode.Builder status = StatusCode.newBuilder();
            String state = poll(task, request.getTaskId(), status);
            PollStarGenerateResponse.Builder response = PollStarGenerateResponse.newBuilder().setTaskStatus(state).setStatusCode(status);
            if (state.equals("success")) {
                response.setSourceUrl(task.sourceUrl).setTimeUsed((int) (System.currentTimeMillis() - task.submitted));
                for (int step = 0; step < ((AsyncStarGenerateRequest) task.request).getStepCount(); step++) {
                    response.addGenerateUrl(task.sourceUrl + "?step=" + step);
                }
            }
            responseObserver.onNext(response.build());
            responseObserver.onCompleted();
        }
    }
}
