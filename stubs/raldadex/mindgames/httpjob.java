/* Stand-in for the HttpJob library class (compiled into the app package): one HTTP request. It
 * builds an OkHttpRequest, hands itself to the tree's httputils2service (SubmitJob, through
 * CallSubDelayed), which runs it on its OkHttp client and streams the body to a file named by the
 * task id; httputils2service then calls Complete, and the job raises JobDone(Me) on its target. */
package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public String _jobname = "";
public boolean _success = false;
public String _username = "";
public String _password = "";
public String _errormessage = "";
public Object _target = null;
public int _taskid = 0;
public OkHttpClientWrapper.OkHttpRequest _req = null;
public OkHttpClientWrapper.OkHttpResponse _response = null;

public String _initialize(BA _ba, String _name, Object _targetmodule) throws Exception {
if (ba == null) ba = new BA(_ba, this, null, "raldadex.mindgames.httpjob");
_jobname = _name;
_target = _targetmodule;
_success = false;
_errormessage = "";
_username = "";
_password = "";
return "";
}
public String _download(String _link) throws Exception {
_req = new OkHttpClientWrapper.OkHttpRequest();
_req.InitializeGet(_link);
return _submit();
}
/** GET with the name/value pairs of _parameters URL-encoded into the query string. */
public String _download2(String _link, String[] _parameters) throws Exception {
StringBuilder _sb = new StringBuilder(_link).append('?');
for (int _i = 0; _i + 1 < _parameters.length; _i += 2) {
if (_i > 0) _sb.append('&');
_sb.append(java.net.URLEncoder.encode(_parameters[_i], "UTF-8")).append('=').append(java.net.URLEncoder.encode(_parameters[_i + 1], "UTF-8"));
}
return _download(_sb.toString());
}
public String _poststring(String _link, String _text) throws Exception {
_req = new OkHttpClientWrapper.OkHttpRequest();
_req.InitializePost2(_link, _text.getBytes("UTF-8"));
return _submit();
}
private String _submit() throws Exception {
// The receiver module runs once it has received an intent; until then it is started like any
// receiver, by an explicit broadcast, and the delayed call waits for it.
if (httputils2service.processBA == null)
ba.context.sendBroadcast(new android.content.Intent(ba.context, httputils2service.class));
Common.CallSubDelayed2(ba, httputils2service.getObject(), "SubmitJob", this);
return "";
}
public OkHttpClientWrapper.OkHttpRequest _getrequest() throws Exception {
return _req;
}
/** Called by httputils2service when the task ends (success and error message already set). */
public String _complete(int _id) throws Exception {
_taskid = _id;
Common.CallSubDelayed2(ba, _target, "JobDone", this);
return "";
}
private java.io.File _bodyfile() {
return new java.io.File(httputils2service._tempfolder, String.valueOf(_taskid));
}
public String _getstring() throws Exception {
return new String(java.nio.file.Files.readAllBytes(_bodyfile().toPath()), "UTF-8");
}
public CanvasWrapper.BitmapWrapper _getbitmap() throws Exception {
return Common.LoadBitmap(httputils2service._tempfolder, String.valueOf(_taskid));
}
/** Deletes the downloaded body file. */
public String _release() throws Exception {
_bodyfile().delete();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
