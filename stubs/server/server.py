#!/usr/bin/env python3
"""Stand-in for the app's own backend servers (the PHP app API, the Java "share" service, the shop
service, the WeChat sign-in calls and the Qiniu upload), as one small program.

Python 3 standard library only. Listens on 127.0.0.1:18765 (override with --port N or PORT=N) and
answers every path under that base. State lives in memory for the run: it is seeded from data.json
beside this file and every answer is computed from the request and that state.

    python3 stubs/server/server.py [--port 18765]      GET /health answers "ok"

JSON field names are the app's bean field names. PHP-style calls answer {"status": 0, ...} (0 = ok,
1002 bad parameters, 1003 no data, plus the account codes the app checks); Java-service calls answer
{"status": "success"|"failed", ...}. Lists page by "limit"/"page" (1-based, 10 a page). Image paths
the data names (/img/*.png) are generated PNGs; uploaded files are served back under their key.
"""
import copy, hashlib, json, os, random, re, struct, sys, threading, time, zlib
from datetime import date, datetime, timedelta
from email.parser import BytesParser
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit, unquote

HERE = os.path.dirname(os.path.abspath(__file__))
SEED = json.load(open(os.path.join(HERE, "data.json"), encoding="utf-8"))
S = copy.deepcopy(SEED)
LOCK = threading.RLock()
PAGE = S["settings"]["page_size"]
PHONE_RE = re.compile(r"^1[3-9]\d{9}$")

# ---------------------------------------------------------------- runtime state (besides the seed)
S.update(purchases=[], muke_evals=[], push={}, yx_collect=[], goods_collect=[], cart=[], shop_orders=[], likes=[],
         collects=[], heart_log=[], applications=[], hw_submissions=[], files={}, qn_tokens={}, wx_codes={}, seq=[1000])
S["fc_next"] = max([f["id"] for f in S["friends_circle"]] or [0]) + 1


def nid():
    S["seq"][0] += 1
    return S["seq"][0]


def now():
    return datetime.now().strftime("%Y-%m-%d %H:%M:%S")


def md5(s):
    return hashlib.md5(s.encode("utf-8")).hexdigest()


def I(name):
    return "@/img/%s.png" % name


def num(v, d=0):
    try:
        return int(float(v))
    except (TypeError, ValueError):
        return d


def ok(data=None, **kw):
    r = {"status": 0, "msg": "success"}
    if data is not None:
        r["data"] = data
    r.update(kw)
    return r


def err(code, msg="", **kw):
    r = {"status": code, "msg": msg}
    r.update(kw)
    return r


def sok(data=None, **kw):
    r = {"status": "success", "msg": "成功"}
    if data is not None:
        r["data"] = data
    r.update(kw)
    return r


def sfail(msg="失败", **kw):
    r = {"status": "failed", "msg": msg}
    r.update(kw)
    return r


def paged(items, p, size=PAGE):
    p = max(1, num(p, 1))
    return items[(p - 1) * size:p * size]


def plist(items, p, size=PAGE):
    """List answer: status 0 with the page; 1003 when the first page is already empty."""
    rows = paged(items, p, size)
    if not rows and max(1, num(p, 1)) == 1:
        return err(1003, "暂无数据")
    return ok(rows)


def in_section(row, s):
    s = num(s)
    return s == 0 or not row.get("sections") or s in row["sections"]


# ---------------------------------------------------------------- users, regions, classes
def user(uid):
    uid = num(uid, -1)
    return next((u for u in S["users"] if u["id"] == uid), None)


def user_by_phone(phone):
    return next((u for u in S["users"] if u["phone"] == phone), None)


REG, SCHOOLS, CLASSES = {}, {}, {}


def index_regions():
    for prov in S["regions"]:
        REG[int(prov["id"])] = dict(prov, level=1, parent=0)
        for city in prov["sub"]:
            REG[int(city["id"])] = dict(city, level=2, parent=int(prov["id"]))
            for dist in city["sub"]:
                REG[int(dist["id"])] = dict(dist, level=3, parent=int(city["id"]))
                for sc in dist["schools"]:
                    SCHOOLS[sc["id"]] = {"id": sc["id"], "name": sc["name"], "district": int(dist["id"])}
                    for cid, grade, cname, teacher in sc["classes"]:
                        CLASSES[cid] = {"id": cid, "grade": grade, "name": cname, "school_id": sc["id"], "teacher_id": teacher}


index_regions()


def class_name(c):
    return c["grade"] + c["name"]


def school_name_of(u):
    c = CLASSES.get(u.get("group_id"))
    return SCHOOLS[c["school_id"]]["name"] + class_name(c) if c else ""


def region_chain(c):
    """(province, city, district) names of a class."""
    d = REG[SCHOOLS[c["school_id"]]["district"]]
    ci = REG[d["parent"]]
    return REG[ci["parent"]]["name"], ci["name"], d["name"]


def user_info(u):
    return {"id": str(u["id"]), "phone": u["phone"], "name": u["name"], "sex": u["sex"], "type": u["type"],
            "icon": u["icon"], "auth_id": u["auth_id"], "pixel_num": str(u["pixel_num"]),
            "study_section": u.get("study_section", 0), "group_id": str(u.get("group_id") or ""),
            "school_name": school_name_of(u), "birthday": u.get("birthday", ""), "integral": u.get("integral", 0)}


def new_user(name, phone, pw, type_="0", section=0, **kw):
    uid = max(u["id"] for u in S["users"]) + 1
    u = {"id": uid, "phone": phone, "password": pw, "name": name, "sex": "1", "type": type_, "icon": "",
         "auth_id": md5("auth%d%s" % (uid, phone))[:16], "pixel_num": 0, "group_id": None,
         "study_section": num(section), "birthday": "", "integral": 0}
    u.update({k: v for k, v in kw.items() if v not in (None, "")})
    S["users"].append(u)
    return u


# ---------------------------------------------------------------- request plumbing
ROUTES = {}


def route(*paths):
    def reg(fn):
        for p in paths:
            ROUTES[p] = fn
        return fn
    return reg


class Req:
    def __init__(self, method, path, query, headers, body):
        self.method, self.path, self.headers, self.raw = method, path, headers, body
        self.p, self.files = {}, {}
        for k, v in parse_qs(query, keep_blank_values=True).items():
            self.p[k] = v[0]
        ctype = headers.get("Content-Type", "")
        if body and "x-www-form-urlencoded" in ctype:
            for k, v in parse_qs(body.decode("utf-8", "replace"), keep_blank_values=True).items():
                self.p[k] = v[0]
        elif body and "multipart/form-data" in ctype:
            msg = BytesParser().parsebytes(b"Content-Type: " + ctype.encode() + b"\r\n\r\n" + body)
            for part in msg.get_payload() if msg.is_multipart() else []:
                name = part.get_param("name", header="content-disposition")
                data = part.get_payload(decode=True) or b""
                if part.get_param("filename", header="content-disposition") is not None:
                    self.files[name] = (data, part.get_content_type())
                else:
                    self.p[name] = data.decode("utf-8", "replace")
        elif body and body.lstrip()[:1] in (b"{", b"["):
            try:
                j = json.loads(body.decode("utf-8"))
                if isinstance(j, dict):
                    self.p.update({k: v if isinstance(v, str) else json.dumps(v, ensure_ascii=False) if isinstance(v, (dict, list)) else str(v) for k, v in j.items()})
            except ValueError:
                pass
        self.d = {}
        if self.p.get("data", "").strip().startswith("{"):
            try:
                self.d = json.loads(self.p["data"])
            except ValueError:
                pass

    def g(self, k, d=""):
        return self.p.get(k, d)

    def dg(self, k, d=None):
        v = self.d.get(k, d)
        return d if v is None else v

    def me(self):
        return user(self.g("user_id") or self.g("mid") or self.d.get("user_id"))


# ---------------------------------------------------------------- health, WeChat, upload
@route("health")
def health(r):
    return "ok"


@route("sns/oauth2/access_token")
def wx_access_token(r):
    code = r.g("code")
    if not code:
        return {"errcode": 40029, "errmsg": "invalid code"}
    user = code.split(".")[0]  # the WeChat stand-in's code: "<WeChat user>.<nonce>"
    openid = "o_" + user
    tok = md5("wx" + code)
    S["wx_codes"][tok] = openid
    return {"access_token": tok, "expires_in": 7200, "refresh_token": md5("rf" + code), "openid": openid,
            "scope": "snsapi_userinfo", "unionid": "u_" + user}


@route("sns/userinfo")
def wx_userinfo(r):
    openid = S["wx_codes"].get(r.g("access_token"))
    if not openid or openid != r.g("openid"):
        return {"errcode": 40001, "errmsg": "invalid credential"}
    u = next((x for x in S["users"] if x.get("wx_openid") == openid), None)
    return {"openid": openid, "nickname": u["name"] if u else "微信用户" + openid[-4:], "headimgurl": I("wx_" + openid)}


@route("userToken")
def wx_user_token(r):
    wx = r.d.get("wx") or {}
    openid = wx.get("openid") if isinstance(wx, dict) else None
    if not openid:
        return sfail("参数错误", status="failed")
    u = next((x for x in S["users"] if x.get("wx_openid") == openid), None)
    if u is None:
        return {"status": "bind", "msg": "需要绑定手机", "data": wx}
    return {"status": "success", "msg": "登录成功",
            "data": {"id": u["id"], "name": u["name"], "sex": num(u["sex"]), "type": num(u["type"]), "icon": u["icon"],
                     "phone": u["phone"], "auth_id": u["auth_id"], "pwd": u["password"]}}


@route("qiniu/upload")
def qiniu_upload(r):
    token = r.g("token")
    if token not in S["qn_tokens"]:
        return 401, {"error": "bad token"}
    data, ctype = next(iter(r.files.values()), (b"", ""))
    if not data:
        return 400, {"error": "empty file"}
    key = r.g("key") or "%s/%d" % (date.today().isoformat(), nid())
    S["files"][key] = (data, ctype)
    return {"key": key, "hash": hashlib.md5(data).hexdigest()}


@route("yx/getQnToken.php")
def qn_token(r):
    tok = "qn-%s-%s" % (r.g("mid") or "0", md5("%s%f" % (r.g("mid"), time.time()))[:12])
    S["qn_tokens"][tok] = r.g("mid")
    return {"status": 0, "res": tok}


# ---------------------------------------------------------------- start: version, home feed
def ver_tuple(v):
    return tuple(num(x) for x in re.findall(r"\d+", v or "0"))


@route("app_version_update/app_version_update.php")
def check_version(r):
    v = S["app_version"]
    if ver_tuple(r.g("version_number")) < ver_tuple(v["version_number"]):
        return ok([dict(v)])
    return err(1003, "已是最新版本")


def news_row(n, detail=False):
    row = {k: n[k] for k in ("id", "title", "movie", "classX", "create_time")}
    row.update(describe=n["title"] + "，详情请点击查看。", image=[I("news" + n["id"])], link_ext=n.get("link_ext", ""),
               news_class_id=n["news_class_id"])
    if detail:
        row["content"] = "<h3>%s</h3><p>%s。本文为资讯正文，介绍相关背景、做法和建议。</p><p><img src=\"%s\" width=\"100%%\"/></p>" % (
            n["title"], n["title"], I("news" + n["id"]))
    return row


def news_list(r, cls=None):
    rows = [n for n in S["news"] if (cls is None or n["news_class_id"] == cls) and in_section(n, r.g("study_section"))]
    rows.sort(key=lambda n: n["create_time"], reverse=True)
    return plist([news_row(n) for n in rows], r.g("limit"))


route("index/new_list.php")(lambda r: news_list(r))
route("index/chuangke_list.php")(lambda r: news_list(r, "1"))
route("index/technology_list.php")(lambda r: news_list(r, "4"))


@route("index/news_detail.php")
def news_detail(r):
    n = next((x for x in S["news"] if x["id"] == r.g("article_id")), None)
    return ok([news_row(n, True)]) if n else err(1003, "文章不存在")


@route("index/news_class_descript.php")
def news_describe(r):
    d = S["news_classes"].get(r.g("news_class_id"))
    return ok([{"id": r.g("news_class_id"), "describes": d}]) if d else err(1003, "暂无数据")


@route("index/original.php")
def original(r):
    return ok(S["original"]) if S["original"] else err(1003)


@route("index/specialist_list.php")
def specialists(r):
    return ok([dict(t, picture=t["image"], sub_title=t["name"] + "，资深教育专家") for t in S["specialists"]])


def banners(*positions):
    return [dict(b, tags="") for b in S["banners"] if b["position"] in positions]


@route("banner/banner.php")
def banner(r):
    return ok(banners("banner"))


def tour_cards(position, n):
    return [{"id": 100 + int(t["id"]), "position": position, "title": t["title"], "describe": t["sub_title"], "tags": t["tag_names"],
             "image": I("tour" + t["id"]), "url": "", "status": 2, "e_id": int(t["id"])} for t in S["tours"][:n]]


@route("banner/recommend.php")
def recommend(r):
    return ok(banners("index-ads") + tour_cards("index-goods", 6))


@route("yx/banner.php")
def yx_banner(r):
    return ok(banners("yx-index", "yx-ads", "yx-goods"))


@route("banner/advert.php")
def store_banner(r):
    return ok(banners("advert"))


# ---------------------------------------------------------------- mine tab, notices, push
@route("personal/personal.php", "personal/per_message.php")
def personal(r):
    u = r.me()
    return ok(user_info(u)) if u else err(1003, "用户不存在")


def my_notices(u):
    return [n for n in S["notices"] if n["user_id"] == u["id"]]


def pending_apps(u):
    return [a for a in S["applications"] if a["status"] == 0 and CLASSES.get(a["class_id"], {}).get("teacher_id") == u["id"]]


@route("notice/notice_notreat_num.php")
def notice_num(r):
    u = r.me()
    if not u:
        return ok(notice_user_notread=0, class_sq_num=0)
    return ok(notice_user_notread=len(my_notices(u)), class_sq_num=len(pending_apps(u)))


@route("notice/notice_list.php")
def notice_list(r):
    u = r.me()
    if not u:
        return err(1002, "参数错误")
    rows = [dict(n, n_u_r_id=n["notice_id"], user_id=str(u["id"]), status="0",
                 complete=0, muke_image=I("notice" + n["notice_id"]), muke_status=0, muke_sub_title="", pay_if=0, work_type=0)
            for n in my_notices(u)]
    return plist(rows, r.g("limit"))


def class_notices(u):
    return [n for n in S["class_notices"] if u and n["group_id"] == u.get("group_id")]


@route("notice/class_notice_detil.php")
def class_notice_detail(r):
    n = next((x for x in S["class_notices"] if x["id"] == r.g("class_notice_id")), None)
    return ok([n]) if n else err(1003, "通知不存在")


@route("push_app/push_app.php")
def push_app(r):
    u = r.me()
    if not u:
        return err(1002, "参数错误")
    if r.g("status") == "1":
        S["push"][u["id"]] = r.g("push_token")
    else:
        S["push"].pop(u["id"], None)
    return ok()


# ---------------------------------------------------------------- accounts
@route("login/login.php")
def login(r):
    phone, pw = r.g("phone"), r.g("password")
    if not PHONE_RE.match(phone):
        return err(1004, "手机号码不符合规范")
    u = user_by_phone(phone)
    if u is None:
        return err(1003, "该手机号未注册")
    if u["password"] != pw:
        return err(1016, "密码错误")
    return ok(user_info(u))


@route("register/ver_phone_number.php")
def check_phone(r):
    if not PHONE_RE.match(r.g("phone")):
        return err(1004, "手机号码不符合规范")
    return err(1013, "该手机号码已经注册") if user_by_phone(r.g("phone")) else ok()


@route("register/ver_phone_number_bind.php")
def check_phone_bind(r):
    if not PHONE_RE.match(r.g("phone")):
        return err("1004", "手机号码不符合规范")
    return err("1013", "该手机号码已经注册") if user_by_phone(r.g("phone")) else {"status": "0", "msg": "可以注册"}


@route("sms/sms.php")
def sms(r):
    phone, t = r.g("phone"), r.g("type")
    if not PHONE_RE.match(phone):
        return {"status": "4085", "msg": "手机号码不符合规范", "code": ""}
    known = user_by_phone(phone) is not None
    if t == "1" and not known:
        return {"status": "4085", "msg": "该手机号未注册", "code": ""}
    code = "%04d" % random.randint(0, 9999)
    return {"status": "2", "msg": "发送成功", "code": code}


@route("register/register.php")
def register(r):
    name, phone, pw = r.g("name").strip(), r.g("phone"), r.g("password")
    if not PHONE_RE.match(phone):
        return err(1004, "手机号码不符合规范")
    if user_by_phone(phone):
        return err(1006, "该手机号已经注册")
    if not 2 <= len(name) <= 16:
        return err(1015, "用户名不符合规则")
    if not pw:
        return err(1002, "参数错误")
    group = num(r.g("class_id")) if num(r.g("class_id")) in CLASSES else None
    u = new_user(name, phone, pw, r.g("type") or "0", r.g("study_section"), sex=r.g("sex"), birthday=r.g("birthday"), group_id=group)
    return ok(user_info(u))


@route("register/bind.php")
def register_bind(r):
    try:
        wx = json.loads(r.g("wx") or "{}")
    except ValueError:
        wx = {}
    openid = wx.get("openid") if isinstance(wx, dict) else None
    phone = r.g("phone")
    if not openid or not PHONE_RE.match(phone):
        return err(1002, "参数错误")
    u = user_by_phone(phone)
    if u is None:
        u = new_user(r.g("name") or wx.get("nickname", ""), phone, r.g("password"), r.g("type") or "0",
                     r.g("study_section"), icon=wx.get("headimgurl", ""))
    elif r.g("password") and u["password"] != r.g("password"):
        return err(1016, "密码错误")
    u["wx_openid"] = openid
    return ok(user_info(u))


@route("login/forget_password.php")
def forget_password(r):
    u = user_by_phone(r.g("phone"))
    if u is None:
        return err("1003", "该手机号未注册")
    if not r.g("password"):
        return err("1002", "参数错误")
    u["password"] = r.g("password")
    return {"status": "0", "msg": "修改成功"}


@route("login/modify_password.php")
def modify_password(r):
    u = r.me()
    if u is None:
        return err("1003", "用户不存在")
    if u["password"] != r.g("password"):
        return err("1016", "原密码错误")
    if not r.g("new_password"):
        return err("1002", "参数错误")
    u["password"] = r.g("new_password")
    return {"status": "0", "msg": "修改成功"}


@route("personal/per_modify_avatar.php")
def modify_info(r):
    u = r.me()
    if u is None:
        return err(1003, "用户不存在")
    if r.g("group_id") and num(r.g("group_id"), -1) not in CLASSES:
        return err(1002, "班级不存在")
    for field, key in (("user_name", "name"), ("icon", "icon"), ("birthday", "birthday"), ("sex", "sex")):
        if r.g(field):
            u[key] = r.g(field)
    if r.g("group_id"):
        u["group_id"] = num(r.g("group_id"))
    if num(r.g("study_section")):
        u["study_section"] = num(r.g("study_section"))
    return ok()


@route("register/add_regidter_data.php")
def complete_class(r):
    u = r.me()
    if u is None or num(r.g("group_id"), -1) not in CLASSES:
        return err(1002, "参数错误")
    u["group_id"] = num(r.g("group_id"))
    return ok()


@route("register/register_data.php")
def school_tree(r):
    out = []
    for prov in S["regions"]:
        cities = []
        for city in prov["sub"]:
            dists = []
            for d in city["sub"]:
                schools = [{"id": str(sc["id"]), "name": sc["name"], "city_id": d["id"],
                            "sub": [{"id": str(c[0]), "name": c[1] + c[2], "group_id": str(c[0]), "school_id": str(sc["id"])}
                                    for c in sc["classes"]] + [{"id": str(c["id"]), "name": class_name(c), "group_id": str(c["id"]),
                                                                "school_id": str(sc["id"])} for c in CLASSES.values()
                                                               if c["school_id"] == sc["id"] and c.get("added")]}
                           for sc in d["schools"]]
                dists.append({"id": d["id"], "name": d["name"], "parent_id": city["id"], "sub": schools})
            cities.append({"id": city["id"], "name": city["name"], "parent_id": prov["id"], "sub": dists})
        out.append({"id": prov["id"], "name": prov["name"], "sub": cities})
    return ok(out)


# ---------------------------------------------------------------- courses
def owned(u, sid):
    return bool(u) and any(p["user_id"] == u["id"] and p["m_id"] == str(sid) for p in S["purchases"])


def series_row(s, u=None):
    les = [l for l in S["lessons"] if l["pid"] == s["id"]]
    return {"id": s["id"], "title": s["title"], "sub_title": s["title"] + "，专家精心设计的系列课程", "list_img": I("series" + s["id"]),
            "image": I("seriesbg" + s["id"]), "tags": s["tags"], "key": s["key"], "status": s["status"],
            "pay_if": 1 if owned(u, s["id"]) else 0, "price": s["price"], "deful_salse": s["deful_salse"] + sum(
                1 for p in S["purchases"] if p["m_id"] == s["id"]), "creat_time": s["creat_time"], "type": s["type"],
            "count_muke": len(les), "describes": "<p>%s：共%d节课，由%s主讲。</p>" % (s["title"], len(les), s["teacher"])}


def find_series(sid):
    return next((s for s in S["series"] if s["id"] == str(sid)), None)


@route("muke/muke_series_list.php")
def series_list(r):
    u, key = r.me(), r.g("key") or "all"
    rows = [s for s in S["series"] if (key == "all" or s["key"] == key) and in_section(s, r.g("study_section"))]
    return plist([series_row(s, u) for s in rows], r.g("limit"))


@route("muke/purch_muke_series_list.php")
def bought_list(r):
    u = r.me()
    if u is None:
        return err(1002, "参数错误")
    return plist([series_row(s, u) for s in S["series"] if owned(u, s["id"])], r.g("limit"))


@route("muke/muke_lesson_top.php")
def series_top(r):
    s = find_series(r.g("pid"))
    if not s:
        return err(1003, "课程不存在")
    t = s["teacher"]
    return ok([series_row(s)], teacher_info={"name": t, "icon": I("t_" + md5(t)[:6]), "describes": t + "，资深教育专家"})


def lesson_row(l):
    return {"id": l["id"], "pid": l["pid"], "title": l["title"], "sub_title": l["title"] + "：本节课要点", "image": I("lesson" + l["id"]),
            "status": l["status"], "pay_if": l["pay_if"], "deful_playback": l["plays"], "defu_muke_play": l["plays"],
            "create_time": l["create_time"]}


@route("muke/muke_lesson_list.php")
def lesson_list(r):
    if not find_series(r.g("pid")):
        return err(1003, "课程不存在")
    rows = sorted((l for l in S["lessons"] if l["pid"] == r.g("pid")), key=lambda l: (l["create_time"], l["id"]),
                  reverse=r.g("orders", "desc") != "asc")
    return plist([lesson_row(l) for l in rows], r.g("limit"))


@route("muke/muke_list.php")
def muke_list(r):
    rows = list(S["lessons"])
    rows.sort(key=lambda l: l["plays"] if r.g("order_by") in ("hot", "2") else l["create_time"], reverse=r.g("order_by") != "asc")
    return dict(plist([lesson_row(l) for l in rows], r.g("limit")), count_muke=str(len(rows)))


@route("muke/muke_detil.php")
def muke_detail(r):
    l = next((x for x in S["lessons"] if x["id"] == r.g("m_id")), None)
    if not l:
        return err(1003, "课程不存在")
    l["plays"] += 1
    row = lesson_row(l)
    row.update(url=["@/media/lesson%s.mp4" % l["id"], I("lesson" + l["id"])],
               describes="<h3>%s</h3><p>课程讲解与练习：跟着老师一步一步完成本课内容。</p>" % l["title"])
    return ok([row])


@route("index/testing_user_muke_buy.php")
def is_pay(r):
    s = find_series(r.g("m_id"))
    if not s:
        return err(1003, "课程不存在")
    row = [{"m_id": s["id"], "pay_if": s["status"], "price": s["price"]}]
    return err(1014, "课程已经购买", data=row) if owned(user(r.g("user_id")), s["id"]) else ok(row)


@route("muke/place_muke_order.php")
def place_muke_order(r):
    u, s = r.me(), find_series(r.g("m_id"))
    # the course order go_shopping made for this user, not yet used for a purchase
    o = next((x for x in S["shop_orders"] if u and x["user_id"] == u["id"] and x["order_id"] == num(r.g("order_id"), -1)
              and x["kind"] == "muke" and x["state"] == "0"), None)
    if not u or not s or not o:
        return err(1002, "参数错误")
    if owned(u, s["id"]):
        return err("1014", "课程已经购买")
    o["state"] = "2"
    S["purchases"].append({"user_id": u["id"], "m_id": s["id"], "order_id": r.g("order_id"), "price": r.g("price"),
                           "source": r.g("source"), "time": now()})
    return {"status": "0", "msg": "课程购买成功"}


@route("personal/per_eval_muke_order.php")
def eval_muke(r):
    if not r.me() or not r.g("m_id"):
        return err(1002, "参数错误")
    S["muke_evals"].append({"user_id": r.me()["id"], "m_id": r.g("m_id"), "eval": r.g("eval")})
    return ok()


@route("alipay/pay.php")
def alipay(r):
    if not r.g("price"):
        return 400, "price missing"
    oid = nid()
    return ("app_id=2021000000000000&biz_content=" + json.dumps({"out_trade_no": str(oid), "total_amount": r.g("price"),
            "subject": r.g("subject"), "body": r.g("body")}, ensure_ascii=False) + "&method=alipay.trade.app.pay&sign=" + md5(str(oid)))


# ---------------------------------------------------------------- study tours (研学)
def tour(tid):
    return next((t for t in S["tours"] if t["id"] == str(tid)), None)


def tour_row(t):
    return {"id": t["id"], "title": t["title"], "sub_title": t["sub_title"], "list_img": I("tour" + t["id"]),
            "image": I("tour" + t["id"]), "tag_names": t["tag_names"], "price": t["price"], "cid": t["cid"]}


@route("yx/top_list.php")
def yx_top(r):
    rows = sorted(S["tours"], key=lambda t: -t["sold"])
    return plist([tour_row(t) for t in rows], r.g("limit"))


@route("yx/yx_them_list.php")
def yx_theme_list(r):
    rows = [tour_row(t) for t in S["tours"] if t["cid"] == r.g("cid")]
    return ok(rows) if rows else err(1003, "暂无线路")


@route("yx/yx_info.php")
def yx_info(r):
    t = tour(r.g("yid"))
    if not t:
        return err(1003, "线路不存在")
    imgs = [I("tour%s_%d" % (t["id"], k)) for k in (1, 2, 3)]
    res = {k: t[k] for k in ("id", "title", "sub_title", "price", "tag_names", "lv_b_time", "lv_w_time", "start_address",
                             "end_address", "primary_group", "junior_group", "senior_group", "dates")}
    res.update(status=0, msg="success", list_img=I("tour" + t["id"]), image=",".join(imgs), collect_num=sum(
        1 for c in S["yx_collect"] if c["yid"] == t["id"]),
        describes="<html><body><h3>%s</h3><p>%s。专业导师带队，小班教学。</p><p><img src=\"%s\" width=\"100%%\" onclick=\"yx.showImage(this.src)\"/></p>"
                  "<p>出发日期：<span id=\"d\">未选择</span> <button onclick=\"yx.selectDate()\">选择日期</button></p>"
                  "<script>function setDate(v){document.getElementById('d').innerHTML=v;}</script></body></html>" % (t["title"], t["sub_title"], imgs[0]),
        ydss="<p>须知：请携带身份证件、常用药品；全程有保险；行程：%s → %s，共%s天。</p>" % (t["start_address"], t["end_address"], t["lv_b_time"]),
        fy="<p>费用 %s 元/人，包含交通、住宿、餐饮、门票、导师费。</p>" % t["price"])
    return res


@route("yx/yx_class_info.php")
def yx_class_info(r):
    t = tour(r.g("yid"))
    if not t or r.g("ren") not in ("1", "2", "3") or not r.g("cdate"):
        return err(1002, "参数错误")
    if {"1": t["primary_group"], "2": t["junior_group"], "3": t["senior_group"]}[r.g("ren")] == "0":
        return err(1003, "该线路不适合所选人群")
    rows = [{k: c[k] for k in ("id", "tian", "type", "times_start", "times_end", "total", "item", "name")}
            for c in t["classes"] if r.g("ren") in c["groups"]]
    return ok(rows, cdate=r.g("cdate"))


@route("yx/get_search_tag.php")
def yx_search_tags(r):
    return S["search_tags"]


@route("yx/yx_search_list.php")
def yx_search(r):
    try:
        cond = json.loads(r.g("search") or "{}")
    except ValueError:
        return err(1002, "参数错误")
    grp = {"1": "primary_group", "2": "junior_group", "3": "senior_group"}

    def match(t):
        for key, ids in (cond.items() if isinstance(cond, dict) else []):
            if not ids:
                continue
            if key == "group":
                if not any(t.get(grp.get(str(i), ""), "0") != "0" for i in ids):
                    return False
            elif str(t.get(key)) not in [str(i) for i in ids]:
                return False
        return True
    rows = [tour_row(t) for t in S["tours"] if match(t)]
    return ok(rows) if rows else err(1003, "没有符合条件的线路")


@route("yx/yx_my_add_collection.php")
def yx_add_collect(r):
    u, t = r.me(), tour(r.g("yid"))
    if not u or not t:
        return err(1002, "参数错误")
    if not any(c["user_id"] == u["id"] and c["yid"] == t["id"] for c in S["yx_collect"]):
        S["yx_collect"].append({"user_id": u["id"], "yid": t["id"], "time": now()})
    return ok(msg="收藏成功")


@route("yx/yx_my_collection.php")
def yx_collection(r):
    u = r.me()
    rows = [tour_row(tour(c["yid"])) for c in S["yx_collect"] if u and c["user_id"] == u["id"]]
    return ok(rows) if rows else err(1003, "暂无收藏")


def order_ctype(o):
    if not o["paid"]:
        return "1"
    return "2" if o["edate"] >= date.today().isoformat() else "3"


def order_row(o):
    t = tour(o["yid"])
    return dict({k: v for k, v in o.items() if k not in ("paid",)}, ctype=order_ctype(o), title=t["title"], list_img=I("tour" + t["id"]),
                xc=",".join(I("tour%s_%d" % (t["id"], k)) for k in (1, 2, 3)), price=t["price"])


@route("yx/yx_create_order.php")
def yx_create_order(r):
    u, t = r.me(), tour(r.g("yid"))
    try:
        cxr = json.loads(r.g("cxrjson") or "[]")
        ba = json.loads(r.g("bajson") or "{}")
        start = datetime.strptime(r.g("dateTem"), "%Y-%m-%d").date()
    except ValueError:
        return err(1002, "参数错误")
    if not u or not t or not cxr or r.g("rqTem") not in ("1", "2", "3"):
        return err(1002, "参数错误")
    need = [c["id"] for c in t["classes"] if r.g("rqTem") in c["groups"]]
    if any(i not in ba for i in need):
        return err(1002, "请完成选课")
    total = "%.2f" % (float(t["price"]) * len(cxr))
    o = {"id": str(nid()), "order_id": "YX%s%d" % (date.today().strftime("%Y%m%d"), S["seq"][0]), "user_id": u["id"], "yid": t["id"],
         "grade": r.g("rqTem"), "nj": r.g("nj"), "cdate": start.isoformat(),
         "edate": (start + timedelta(days=num(t["lv_b_time"], 1) - 1)).isoformat(), "source": r.g("source"),
         "bajson": r.g("bajson"), "cxrjson": json.dumps(cxr, ensure_ascii=False), "cxr": str(len(cxr)), "total": total,
         "cxxm": cxr[0].get("cxxm", ""), "cxdh": cxr[0].get("cxdh", ""), "para": r.g("paraJson"), "create_time": now(), "paid": False}
    S["yx_orders"].append(o)
    return ok({"order_id": o["order_id"], "total": total}, order_id=o["order_id"], total=total, id=o["id"])


def my_order(r, key):
    u = r.me()
    return next((o for o in S["yx_orders"] if u and o["user_id"] == u["id"] and key in (o["order_id"], o["id"])), None)


@route("yx/yx_order_list.php")
def yx_order_list(r):
    u = r.me()
    rows = [order_row(o) for o in reversed(S["yx_orders"]) if u and o["user_id"] == u["id"] and (not r.g("ctype") or order_ctype(o) == r.g("ctype"))]
    return ok(rows) if rows else err(1003, "暂无订单")


@route("yx/yx_order_info.php")
def yx_order_info(r):
    o = my_order(r, r.g("oid"))
    return ok([order_row(o)]) if o else err(1003, "订单不存在")


@route("yx/sp_order_pay.php")
def yx_sp_pay(r):
    u = user(r.g("user_id"))
    o = next((x for x in S["yx_orders"] if u and x["user_id"] == u["id"] and r.g("m_id") in (x["order_id"], x["id"])), None)
    if not o:
        return err(1003, "订单不存在")
    if o["paid"]:
        return err(1014, "订单已支付")
    if r.g("source") == "2":
        return "app_id=2021000000000000&out_trade_no=%s&total_amount=%s&sign=%s" % (o["order_id"], o["total"], md5(o["order_id"]))
    ts = str(int(time.time()))
    return {"status": 0, "res": {"appid": "wx0000000000000000", "partnerid": "1900000000", "prepayid": "wx" + md5(o["order_id"])[:20],
                                 "noncestr": md5(ts)[:16], "timestamp": ts, "package": "Sign=WXPay", "sign": md5(o["order_id"] + ts).upper()}}


@route("yx/yx_getkb.php")
def yx_timetable(r):
    u = r.me()
    rows = []
    for o in S["yx_orders"]:
        if not (u and o["user_id"] == u["id"] and o["paid"]):
            continue
        t, picks = tour(o["yid"]), json.loads(o["bajson"] or "{}")
        for c in t["classes"]:
            if c["id"] in picks:
                day = (date.fromisoformat(o["cdate"]) + timedelta(days=num(c["tian"], 1) - 1)).isoformat()
                for name in picks[c["id"]]:
                    rows.append({"id": c["id"], "cdate": day, "ctime": c["times_start"] + "-" + c["times_end"],
                                 "type": "必修课 " if c["type"] == "1" else "选修课 ", "name": name, "img": I("tour" + t["id"]),
                                 "title": t["title"]})
    rows.sort(key=lambda x: (x["cdate"], x["ctime"]))
    return ok(rows) if rows else err(1003, "暂无课表")


@route("yx/getUserZs.php")
def yx_certificates(r):
    u = r.me()
    rows = [{"id": o["id"], "title": "%s 研学证书" % tour(o["yid"])["title"], "img": I("zs" + o["yid"]), "cdate": o["cdate"]}
            for o in S["yx_orders"] if u and o["user_id"] == u["id"] and order_ctype(o) == "3"]
    return ok(rows)


@route("yx/yx_get_friends_circle.php")
def friends_circle(r):
    rows = []
    for f in sorted(S["friends_circle"], key=lambda f: f["create_time"], reverse=True):
        u = user(f["user_id"]) or {}
        rows.append({"id": f["id"], "user_id": str(f["user_id"]), "username": u.get("name", ""), "usericon": u.get("icon") or I("avatar0"),
                     "txt": f["txt"], "imgs": ",".join(f["imgs"]), "create_time": f["create_time"]})
    return ok(rows)


@route("yx/yx_friends_circle.php")
def push_friends_circle(r):
    u = r.me()
    if not u:
        return err(1002, "参数错误")
    imgs = [("@/" + k if "://" not in k else k) for k in r.g("imgs").split(",") if k.strip()]
    if not imgs and not r.g("txt").strip():
        return err(1002, "内容不能为空")
    S["friends_circle"].append({"id": S["fc_next"], "user_id": u["id"], "txt": r.g("txt"), "imgs": imgs, "create_time": now()})
    S["fc_next"] += 1
    return ok(msg="发布成功", id=S["fc_next"] - 1)


# ---------------------------------------------------------------- share service: regions, schools, classes
@route("getCity")
def get_city(r):
    pid = num(r.dg("city_id", 0))
    pid = 0 if pid == 100000 else pid  # 100000: the whole country, parent of the provinces
    rows = [{"city_id": i, "city_name": x["name"], "parent_id": x["parent"], "level": x["level"]}
            for i, x in REG.items() if x["parent"] == pid and not str(x["id"]).startswith("0")]
    return sok(rows) if rows else sfail("暂无数据")


@route("getSchool")
def get_school(r):
    d = num(r.dg("city_id", 0))
    rows = [{"school_id": s["id"], "school_name": s["name"], "city_id": d} for s in SCHOOLS.values() if s["district"] == d]
    return sok(rows) if rows else sfail("暂无学校")


def class_row(c):
    t = user(c["teacher_id"])
    sc = SCHOOLS[c["school_id"]]
    return {"class_id": c["id"], "id": c["id"], "class_name": class_name(c), "name": class_name(c), "teacher_id": c["teacher_id"],
            "teacher_name": t["name"] if t else "", "school_id": sc["id"], "school_name": sc["name"],
            "city_name": " ".join(region_chain(c)), "num": sum(1 for u in S["users"] if u.get("group_id") == c["id"] and u["type"] == "0")}


@route("getClassList")
def get_class_list(r):
    rows = [class_row(c) for c in CLASSES.values() if c["school_id"] == num(r.dg("school_id", 0))]
    return sok(rows) if rows else sfail("暂无班级")


@route("getClass")
def get_class(r):
    c = CLASSES.get(num(r.path.rsplit("/", 1)[-1], -1))
    return sok(class_row(c)) if c else sfail("班级不存在")


@route("addClass")
def add_class(r):
    t, sc = user(r.dg("teacher_id")), SCHOOLS.get(num(r.dg("school_id", 0)))
    name = (r.dg("class_name") or "").strip()
    if not t or not sc or not name:
        return sfail("参数错误")
    if any(c["school_id"] == sc["id"] and class_name(c) == name for c in CLASSES.values()):
        return sfail("班级已存在")
    cid = max(CLASSES) + 1
    CLASSES[cid] = {"id": cid, "grade": "", "name": name, "school_id": sc["id"], "teacher_id": t["id"], "added": True}
    return sok(class_row(CLASSES[cid]))


@route("classAction")
def class_action(r):
    c = CLASSES.get(num(r.dg("class_id", 0)))
    ids = r.dg("user_id", [])
    ids = ids if isinstance(ids, list) else [ids]
    if not c or not ids:
        return sfail("参数错误")
    st = num(r.dg("status", 0))
    for uid in ids:
        u = user(uid)
        if not u:
            continue
        a = next((a for a in S["applications"] if a["class_id"] == c["id"] and a["user_id"] == u["id"] and a["status"] == 0), None)
        if st == 0 and not a:
            S["applications"].append({"id": nid(), "class_id": c["id"], "user_id": u["id"], "user_name": u["name"], "status": 0, "time": now()})
        elif st in (1, 2) and a:
            a["status"] = st
            if st == 1:
                u["group_id"] = c["id"]
    return sok(msg="申请已发送" if st == 0 else "已处理")


@route("getMyClassList")
def my_classes(r):
    u = r.me()
    if not u:
        return sfail("参数错误")
    rows = [{"id": c["id"], "name": class_name(c), "school_name": SCHOOLS[c["school_id"]]["name"]} for c in CLASSES.values()
            if (c["teacher_id"] == u["id"] if u["type"] != "0" else c["id"] == u.get("group_id"))]
    return sok(rows) if rows else sfail("暂无班级")


@route("getMessageList")
def message_list(r):
    u = r.me()
    if not u:
        return sfail("参数错误")
    rows = []
    if num(r.dg("type", 1)) == 1:
        for c in S["comments"]:
            w = work(c["production_id"])
            if w and w["user_id"] == u["id"]:
                who = user(c["com_id"]) or {}
                rows.append({"id": c["production_id"], "title": "%s 评论了《%s》" % (who.get("name", ""), w["production_name"]),
                             "content": c["text"], "name": who.get("name", ""), "avatar": who.get("icon", ""), "created_at": c["created_at"]})
    else:
        for a in S["applications"]:
            c = CLASSES.get(a["class_id"])
            if a["user_id"] == u["id"] or c["teacher_id"] == u["id"]:
                rows.append({"id": a["id"], "title": "%s 申请加入 %s" % (a["user_name"], class_name(c)),
                             "content": ["待审核", "已通过", "已拒绝"][a["status"]], "name": a["user_name"], "created_at": a["time"]})
        rows += [{"id": n["id"], "title": n["title"], "content": re.sub("<[^>]+>", "", n["content"]), "name": "班级通知",
                  "created_at": n["create_time"]} for n in class_notices(u)]
    return sok(rows)


# ---------------------------------------------------------------- contest works
def work(pid):
    return next((w for w in S["works"] if w["production_id"] == num(pid, -1)), None)


def work_media(w):
    if "resources" in w:
        return w["resources"]
    i = w["production_id"]
    res = [{"url": I("work%d" % i), "img_url": I("work%d" % i), "type": 2}, {"url": I("work%d_b" % i), "img_url": I("work%d_b" % i), "type": 2}]
    return res + ([{"url": "@/media/work%d.mp4" % i, "img_url": I("work%d" % i), "type": 3}] if w.get("video") else [])


def work_row(w):
    u = user(w["user_id"]) or {}
    return {"production_id": w["production_id"], "pid": str(w["production_id"]), "type": w["type"], "user_id": w["user_id"],
            "production_name": w["production_name"], "p_intro": w["p_intro"], "user_name": u.get("name", ""), "avatar": u.get("icon", ""),
            "url": next((m["img_url"] for m in work_media(w) if m["type"] == 2), I("work0")), "like_num": w["like_num"],
            "collect_num": w["collect_num"], "com_num": sum(1 for c in S["comments"] if c["production_id"] == w["production_id"]),
            "read_num": w["read_num"], "nian": w["nian"], "created_at": {"date": w["created_at"], "timezone_type": 3, "timezone": "Asia/Shanghai"}}


@route("getProductionList")
def production_list(r):
    rows = S["works"]
    t, pid, kw, nian = num(r.dg("type", 0)), num(r.dg("pid", 0)), (r.dg("keyword") or "").strip(), r.dg("nian")
    if pid:
        rows = [w for w in rows if w["pid"] == pid]
    elif t:
        rows = [w for w in rows if w["type"] == t]
    else:
        rows = [w for w in rows if w["type"] == 7]
    if nian:
        rows = [w for w in rows if w["nian"] == str(nian)]
    if kw:
        rows = [w for w in rows if kw in w["production_name"] or kw in (user(w["user_id"]) or {}).get("name", "")]
    rows = sorted(rows, key=lambda w: w["like_num"] if num(r.dg("order_by", 1)) == 2 else w["created_at"], reverse=True)
    size = num(r.dg("length", 0))
    if size:
        rows = paged(rows, r.dg("page", 1), size)
    return sok([work_row(w) for w in rows])


@route("getProductionDetail")
def production_detail(r):
    w = work(r.dg("production_id") or r.dg("pid"))
    if not w:
        return sfail("作品不存在")
    w["read_num"] += 1
    uid = num(r.dg("user_id", 0))
    u = user(w["user_id"]) or {}
    prod = work_row(w)
    dq = re.split(r"--|\s+", w["dq"])  # the app sends "省--市"; the seed has "省 市"
    prod.update(p_type=w["type"], dq_f=dq[0], dq_s=" ".join(dq[1:]), xx=w["xx"], zdls=w["zdls"],
                zt=w["zt"], avatar=u.get("icon", ""))
    media = work_media(w)
    coms = [{"com_id": c["com_id"], "com_name": (user(c["com_id"]) or {}).get("name", c.get("com_name", "")),
             "avatar": (user(c["com_id"]) or {}).get("icon", ""), "text": c["text"], "created_at": {"date": c["created_at"]}}
            for c in S["comments"] if c["production_id"] == w["production_id"]]
    eq = {e["id"]: e["name"] for e in S["equipment"]}
    return sok({"like": 1 if [uid, w["production_id"]] in S["likes"] else 2,
                "collect": 1 if [uid, w["production_id"]] in S["collects"] else 2,
                "production": prod,
                "data": {"photo": [m for m in media if m["type"] == 2], "video": [m for m in media if m["type"] == 3]},
                "comment": {"data": coms, "total": len(coms)},
                "realia": [{"realia_id": x["realia_id"], "name": eq.get(str(x["realia_id"]), ""), "num": x["num"]} for x in w["realia"]]})


@route("addLike")
def add_like(r):
    uid, w = num(r.dg("user_id", 0)), work(r.dg("production_id"))
    if not w or not user(uid):
        return sfail("参数错误")
    key = [uid, w["production_id"]]
    if num(r.dg("status", 1)) == 1 and key not in S["likes"]:
        S["likes"].append(key)
        w["like_num"] += 1
    elif num(r.dg("status", 1)) == 2 and key in S["likes"]:
        S["likes"].remove(key)
        w["like_num"] -= 1
    return sok(msg="操作成功", like_num=w["like_num"])


@route("collect")
def collect(r):
    uid, w = num(r.dg("user_id", 0)), work(r.dg("production_id"))
    if not w or not user(uid):
        return sfail("参数错误")
    key = [uid, w["production_id"]]
    if num(r.dg("status", 1)) == 1 and key not in S["collects"]:
        S["collects"].append(key)
        w["collect_num"] += 1
    elif num(r.dg("status", 1)) == 2 and key in S["collects"]:
        S["collects"].remove(key)
        w["collect_num"] -= 1
    return sok(msg="操作成功")


@route("addComment")
def add_comment(r):
    w, uid = work(r.dg("production_id")), num(r.dg("com_id") or r.dg("user_id"))
    text = (r.dg("text") or "").strip()
    if not w or not text:
        return sfail("评论内容不能为空")
    S["comments"].append({"production_id": w["production_id"], "com_id": uid, "com_name": r.dg("com_name", ""), "text": text,
                          "pid": num(r.dg("pid", 0)), "created_at": now() + ".000000"})
    return sok(msg="评论成功")


@route("production/add_like_num.php")
def add_heart(r):
    w, uid, today = work(r.g("pid") or r.dg("pid")), num(r.g("user_id") or r.dg("user_id")), date.today().isoformat()
    if not w:
        return err("1003", "作品不存在")
    if sum(1 for h in S["heart_log"] if h == [uid, w["production_id"], today]) >= 10:
        return err("1001", "一个作品每天只能点赞10次")
    S["heart_log"].append([uid, w["production_id"], today])
    w["like_num"] += 1
    return {"status": "0", "msg": "点赞成功", "like_num": w["like_num"]}


@route("issueReward")
def issue_reward(r):
    t, n = user(r.dg("teacher_id")), num(r.dg("num", 0))
    issue = r.dg("issue", [])
    if not t or n <= 0 or not issue or t["pixel_num"] < n * len(issue):
        return sfail("像素不足")
    for it in issue:
        s = user(it.get("user_id"))
        if not s:
            return sfail("学生不存在")
        t["pixel_num"] -= n
        s["pixel_num"] += n
    return sok(msg="像素发放成功", pixel_num=t["pixel_num"])


@route("addProduction")
def add_production(r):
    d = r.d
    u = user(d.get("user_id") or d.get("uid"))
    if not u or not (d.get("production_name") or "").strip() or not (d.get("production_intro") or "").strip():
        return sfail("作品描述/名称不能为空")
    res = [{"url": x.get("url", ""), "img_url": x.get("img_url") or x.get("url", ""), "type": num(x.get("type"), 2), "intro": x.get("intro", "")}
           for x in d.get("production_resource") or []]
    if not res:
        return sfail("请上传作品图片")
    pid = max(w["production_id"] for w in S["works"]) + 1
    S["works"].append({"production_id": pid, "type": num(d.get("type"), 7) or 7, "nian": "2020",
                       "user_id": u["id"], "production_name": d["production_name"], "p_intro": d["production_intro"], "resources": res,
                       "zt": d.get("zt") or "", "dq": d.get("dq") or "", "xx": d.get("xx") or "", "zdls": d.get("zdls") or "",
                       "realia": [{"realia_id": x.get("realia_id"), "num": x.get("num")} for x in d.get("production_realia") or []],
                       "like_num": 0, "collect_num": 0, "read_num": 0, "pid": num(d.get("pid"), 0),
                       "class_ids": [str(x) for x in d.get("class_id") or []] if isinstance(d.get("class_id"), list) else [],
                       "reward_num": num(d.get("reward_num")), "created_at": now() + ".000000"})
    return sok({"production_id": pid}, msg="提交成功")


@route("getWorkCase")
def work_case(r):
    w = work(r.dg("pid"))
    if not w:
        return sfail("暂时没有数据")
    done = [x for x in S["works"] if x["pid"] == w["production_id"]]
    done_ids = {x["user_id"] for x in done}
    cls = [num(c) for c in w.get("class_ids", [])]
    todo = [{"user_id": u["id"], "name": u["name"], "avatar": u["icon"]} for u in S["users"]
            if u["type"] == "0" and u.get("group_id") in cls and u["id"] not in done_ids]
    return sok({"finish": [work_row(x) for x in done], "unfinished": todo})


@route("equipment")
def equipment(r):
    return sok(S["equipment"])


# first season (match/index.php) and second-season contestants
def match_product(w):
    u = user(w["user_id"]) or {}
    return {"pid": str(w["production_id"]), "url": work_row(w)["url"], "product_name": w["production_name"], "student_name": u.get("name", ""),
            "user_id": w["user_id"], "like_num": w["like_num"], "read_num": w["read_num"]}


@route("match/index.php")
def match(r):
    op, key = r.g("op"), (r.dg("search_key") or "").strip()
    size, page = num(r.dg("length", 10)) or 10, r.dg("page", 1)
    if op == "getUsers":
        rows = [{"uid": str(u["id"]), "name": u["name"], "avatar": u["icon"], "school": school_name_of(u)} for u in S["users"]
                if u["type"] == "0" and any(w["user_id"] == u["id"] and w["nian"] == "2019" for w in S["works"]) and key in u["name"]]
        return sok(paged(rows, page, size))
    if op == "getProducts":
        rows = [match_product(w) for w in S["works"] if w["nian"] == "2019" and w["type"] == 7
                and (key in w["production_name"] or key in (user(w["user_id"]) or {}).get("name", ""))]
        return sok(paged(rows, page, size))
    if op == "getProductDetails":
        w = work(r.dg("pid"))
        if not w:
            return sfail("作品不存在")
        w["read_num"] += 1
        u = user(w["user_id"]) or {}
        c = CLASSES.get(u.get("group_id"))
        prov, city, area = region_chain(c) if c else ("", "", "")
        product = {"pid": str(w["production_id"]), "p_name": w["production_name"], "u_name": u.get("name", ""), "avatar": u.get("icon", ""),
                   "like_num": w["like_num"], "read_num": w["read_num"], "province": prov, "city": city.rstrip("市"), "area": area,
                   "number": "NO.%05d" % w["production_id"], "story": w["p_intro"], "use_copyright": "0", "copyright_status": "0"}
        coms = [{"u_name": (user(x["com_id"]) or {}).get("name", ""), "avatar": (user(x["com_id"]) or {}).get("icon", ""), "comment": x["text"],
                 "updated_at": {"date": x["created_at"]}} for x in S["comments"] if x["production_id"] == w["production_id"]]
        info = {"name": u.get("name", ""), "school": SCHOOLS[c["school_id"]]["name"] if c else "", "grade_year": c["grade"].replace("年级", "") if c else "",
                "classX": c["name"].rstrip("班") if c else "", "province": prov, "city": city}
        return sok({"product": product, "data": {"photo": [m for m in work_media(w) if m["type"] == 2]}, "comment": coms, "info": info})
    if op == "getStudentList":
        u = user(r.dg("user_id"))
        return sok([match_product(w) for w in S["works"] if u and w["user_id"] == u["id"]]) if u else sfail("用户不存在")
    return sfail("未知操作")


@route("match/sreach_xs.php")
def season2_students(r):
    key, nian = r.g("key").strip(), r.g("nian") or "2019"
    rows = []
    for w in S["works"]:
        u = user(w["user_id"]) or {}
        if w["type"] == 7 and w["nian"] == nian and key in u.get("name", "") + w["production_name"]:
            rows.append({"uid": str(w["user_id"]), "name": u.get("name", ""), "avatar": u.get("icon", ""), "proid": str(w["production_id"]),
                         "type": str(w["type"]), "production_name": w["production_name"]})
    return sok(paged(rows, r.g("page"), 10))


# ---------------------------------------------------------------- store (goods, cart, orders)
def goods(gid):
    return next((g for g in S["goods"] if g["id"] == str(gid)), None)


def goods_row(g):
    row = {k: v for k, v in g.items() if k not in ("recom",)}
    row.update(image=I("goods" + g["id"]), defu_sales=g["defu_sales"], kucun=g["num"], max_inger=str(g["integral"]))
    return row


@route("goods/goods_list.php")
def goods_list(r):
    return plist([goods_row(g) for g in S["goods"]], r.g("limit"))


@route("goods/goods_recom.php")
def goods_recom(r):
    return plist([goods_row(g) for g in S["goods"] if g["recom"]], r.g("limit"))


@route("goods/goods_class.php")
def goods_classes(r):
    return ok(S["goods_classes"])


@route("goods/goods_price_sort.php")
def goods_sort(r):
    pid = r.g("pid")
    subs = {c["id"] for c in S["goods_classes"] if c["parent_id"] == pid} | {pid}
    rows = [g for g in S["goods"] if not pid or pid == "0" or g["class_id"] in subs]
    field = {"0": "defu_sales"}.get(r.g("sorts_name"), "real_price")  # "0" sales tab, "1" price tab, "2" category
    rows.sort(key=lambda g: float(g[field]), reverse=r.g("sorts") == "desc")
    return plist([goods_row(g) for g in rows], r.g("limit"))


@route("goods/goods_detil.php")
def goods_detail(r):
    g, u = goods(r.g("goods_id")), r.me()
    if not g:
        return err(1003, "商品不存在")
    col = next((c for c in S["goods_collect"] if u and c["user_id"] == u["id"] and c["goods_id"] == g["id"]), None)
    data = goods_row(g)
    data.update(pro_image=[I("goods" + g["id"]), I("goods%s_b" % g["id"])], describes=g["title"] + "，品质保证。",
                content="<p>%s 商品详情。</p><p><img src=\"%s\"/></p>" % (g["title"], I("goods%s_b" % g["id"])),
                collection_if=1 if col else 0, colle_id=str(col["id"]) if col else "")
    st = S["settings"]
    return ok(data, freight=st["freight"], integral=u["integral"] if u else 0, shop_get_integral=st["shop_get_integral"],
              shop_put_integral=st["shop_put_integral"])


@route("goods/goods_collection_up.php")
def goods_collect(r):
    g, u = goods(r.g("goods_id")), r.me()
    if not g or not u:
        return err(1002, "参数错误")
    col = next((c for c in S["goods_collect"] if c["user_id"] == u["id"] and c["goods_id"] == g["id"]), None)
    if not col:
        col = {"id": nid(), "user_id": u["id"], "goods_id": g["id"]}
        S["goods_collect"].append(col)
    return ok(msg="收藏成功", colle_id=str(col["id"]))


@route("goods/goods_collection_down.php")
def goods_uncollect(r):
    u = r.me()
    col = next((c for c in S["goods_collect"] if u and c["user_id"] == u["id"] and
                (str(c["id"]) == r.g("colle_id") or c["goods_id"] == r.g("goods_id"))), None)
    if not col:
        return err(1003, "未收藏")
    S["goods_collect"].remove(col)
    return ok(msg="取消收藏")


@route("goods/add_shop_car.php")
def add_cart(r):
    g, u = goods(r.g("goods_id")), r.me()
    if not g or not u:
        return err(1002, "参数错误")
    item = next((c for c in S["cart"] if c["user_id"] == u["id"] and c["goods_id"] == g["id"]), None)
    if item:
        item["num"] += 1
    else:
        S["cart"].append({"shop_id": str(nid()), "user_id": u["id"], "goods_id": g["id"], "num": 1})
    return ok(msg="加入购物车成功")


@route("shop_car/shop_car.php")
def cart_list(r):
    u = r.me()
    if not u:
        return err(1002, "参数错误")
    rows = [{"shop_id": c["shop_id"], "goods_id": c["goods_id"], "num": str(c["num"]), "type": "0", "goods_info": goods_row(goods(c["goods_id"]))}
            for c in S["cart"] if c["user_id"] == u["id"]]
    st = S["settings"]
    res = plist(rows, r.g("limit"))
    res.update(integral=str(u["integral"]), freight=st["freight"], shop_get_integral=st["shop_get_integral"], shop_put_integral=st["shop_put_integral"])
    return res


@route("shop_car/save_shop_car.php")
def save_cart(r):
    u = r.me()
    if not u:
        return err(1002, "参数错误")
    mine = {c["shop_id"]: c for c in S["cart"] if c["user_id"] == u["id"]}
    if r.g("type") == "1":
        for sid in r.g("shop_id").split(","):
            if sid in mine:
                S["cart"].remove(mine[sid])
        return ok(msg="删除成功")
    for pair in r.g("num").split(","):
        sid, _, n = pair.partition("@")
        if sid in mine and num(n) > 0:
            mine[sid]["num"] = num(n)
    return ok(msg="修改成功")


@route("personal/per_order_list.php")
def shop_order_list(r):
    u = r.me()
    rows = [o for o in reversed(S["shop_orders"]) if u and o["user_id"] == u["id"] and o.get("kind") == "goods"
            and (r.g("type") in ("", None) or o["state"] == r.g("type"))]
    return plist([dict(o, status=o["state"]) for o in rows], r.g("limit"))


def shop_order(r, kind):
    """go_shopping: buys the listed store cart entries ("shop_id"); relet: rents one piece of equipment.
    The order stays unpaid until its *_notify call."""
    d = r.d
    u = user(d.get("user_id"))
    if not u:
        return sfail("请先登录")
    oid = nid()
    o = {"order_id": oid, "pay_id": "P%d" % oid, "user_id": u["id"], "kind": kind, "price": d.get("price") or "0", "title": d.get("title", ""),
         "pay": num(d.get("pay")), "state": "0", "create_time": now(), "name": d.get("name", ""), "phone": d.get("phone", ""),
         "address": d.get("address", ""), "goods_info": [], "realia": []}
    for cid in d.get("car_id_list") or []:
        c = next((x for x in S["cart"] if x["shop_id"] == str(cid) and x["user_id"] == u["id"]), None)
        if c:
            o["goods_info"].append(dict(goods_row(goods(c["goods_id"])), num=str(c["num"])))
            S["cart"].remove(c)
    if kind == "realia":
        o["realia"].append({"realia_id": str(d.get("realia_id")), "num": num(d.get("num"), 1), "tenancy": num(d.get("tenancy"), 1)})
    if not o["realia"] and not o["goods_info"] and d.get("car_id_list"):
        return sfail("请选择商品")
    # no cart entries at all: a course order, used by place_muke_order once paid
    o["kind"] = "goods" if o["goods_info"] else "realia" if o["realia"] else "muke"
    S["shop_orders"].append(o)
    ts = str(int(time.time()))
    return sok({"order_id": oid, "pay_id": o["pay_id"], "pay_wx": {"appid": "wx0000000000000000", "partnerid": "1900000000",
                "prepayid": "wx" + md5(str(oid))[:20], "noncestr": md5(ts)[:16], "timestamp": ts, "packageX": "Sign=WXPay",
                "sign": md5(str(oid) + ts).upper()}})


route("go_shopping")(lambda r: shop_order(r, "cart"))
# seeded store orders (data.json "shop_orders": order_id, user_id, state, goods [[goods id, num]])
S["shop_orders"].extend({"order_id": so["order_id"], "pay_id": "P%d" % so["order_id"], "user_id": so["user_id"], "kind": "goods",
                         "price": "%.2f" % sum(float(goods(g)["real_price"]) * n for g, n in so["goods"]), "title": "", "pay": 2,
                         "state": so["state"], "create_time": so["create_time"], "name": "", "phone": "", "address": "",
                         "goods_info": [dict(goods_row(goods(g)), num=str(n)) for g, n in so["goods"]], "realia": []}
                        for so in SEED.get("shop_orders", []))
route("relet")(lambda r: shop_order(r, "realia"))


@route("go_shopping_notify", "relet_notify")
def shop_notify(r):
    o = next((x for x in S["shop_orders"] if x["order_id"] == num(r.dg("order_id"), -1)), None)
    if not o:
        return sfail("订单不存在")
    if o["state"] != "0":
        return sok(msg="订单已支付")
    o["state"] = "2"
    return sok(msg="支付成功")


# ---------------------------------------------------------------- homework and classmates
def hw(wid):
    return next((w for w in S["works_hw"] if w["id"] == str(wid)), None)


@route("chuangke/obtain_write_work.php")
def select_work(r):
    w = hw(r.g("work_id"))
    if not w or not w["questions"]:
        return err(1003, "暂无题目")
    return ok([{k: q[k] for k in ("id", "content", "a", "b", "c", "d", "true_answer")} for q in w["questions"]])


@route("chuangke/add_work.php")
def add_work(r):
    w, u = hw(r.g("work_id")), r.me()
    images = [k if "://" in k else "@/" + k for k in r.g("image").split(",") if k.strip()]
    if not w or not u or (not images if w["type"] in ("0", "1") else not r.g("anser_id")):
        return {"status": "1002", "msg": "交作业失败"}
    S["hw_submissions"] = [s for s in S["hw_submissions"] if not (s["work_id"] == w["id"] and s["user_id"] == u["id"])]
    S["hw_submissions"].append({"work_id": w["id"], "user_id": u["id"], "answers": r.g("anser_id"), "fraction": r.g("fraction"),
                                "images": images, "dynamic": r.g("dynamic"), "time": now()})
    return {"status": "0", "msg": "交作业成功"}


@route("chuangke/work_detail.php")
def work_detail(r):
    w = hw(r.g("work_id"))
    if not w:
        return err(1003, "作业不存在")
    sub = next((s for s in reversed(S["hw_submissions"]) if s["work_id"] == w["id"]), None)
    answers = (sub["answers"] if sub else "").split(",")
    qs = [dict(q, explains=q["explains"], anser_id=answers[i] if i < len(answers) else "") for i, q in enumerate(w["questions"])]
    return ok(work_title={"title": w["title"], "create_time": w["create_time"], "describes": w["describes"]},
              work_info={"data": {"anser_info": {"fraction": sub["fraction"] if sub else "0"}, "question_info": {"data": qs}}},
              data=[])


@route("chuangke/my_work.php")
def my_work(r):
    u = r.me()
    if not u:
        return err(1002, "参数错误")
    rows = []
    for w in S["works_hw"]:
        if w["group_id"] != u.get("group_id"):
            continue
        sub = next((s for s in S["hw_submissions"] if s["work_id"] == w["id"] and s["user_id"] == u["id"]), None)
        rows.append({"id": w["id"], "thumb": w["thumb"], "title": w["title"], "describes": w["describes"], "type": w["type"],
                     "end_time": w["end_time"], "create_time": w["create_time"], "add_time": sub["time"] if sub else "",
                     "lesson_time": w["end_time"], "completed": "2" if sub else "3",  # 2 handed in, 3 not yet
                     "imgv_works": [{"data": sub["images"], "fraction": num(sub["fraction"]), "home_id": w["id"],
                                     "dynamic": sub["dynamic"]}] if sub and sub["images"] else [],
                     "write_works": [{"home_id": w["id"], "fraction": sub["fraction"]}] if sub and sub["answers"] else [],
                     "thumbed_user_info": []})
    return plist(rows, r.g("limit"))


# ---------------------------------------------------------------- pages and files
def page_html(title, body):
    return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" \
           "<title>%s</title></head><body><h2>%s</h2>%s</body></html>" % (title, title, body)


def html_page(r):
    """A news article page (the banners' "@/m/news/info.html?article_id=…" links)."""
    n = next((x for x in S["news"] if x["id"] == r.p.get("article_id")), None)
    return page_html(n["title"], news_row(n, True)["content"]) if n else page_html("资讯", "<p>文章不存在或已下线。</p>")


def png(name, w=48, h=32):
    c = hashlib.md5(name.encode()).digest()
    a, b = bytes(c[0:3]), bytes(x // 2 + 64 for x in c[3:6])
    rows = b"".join(b"\x00" + b"".join((a if (x // 8 + y // 8) % 2 else b) for x in range(w)) for y in range(h))

    def chunk(t, d):
        return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0)) + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b"")


def static(r):
    p = r.path
    if p in S["files"]:
        data, ctype = S["files"][p]
        return 200, ctype, data
    if re.search(r"\.(png|jpe?g|gif|webp)$", p, re.I):
        return 200, "image/png", png(p)
    if p == "m/news/info.html":
        return 200, "text/html; charset=utf-8", html_page(r).encode("utf-8")
    return None


# ---------------------------------------------------------------- server
URL_FIX = re.compile(r"(?:^|(?<=[\"'=(\s,]))@/|https?://[A-Za-z0-9.-]+\.example/")


def resolve(o, base):
    if isinstance(o, str):
        return URL_FIX.sub(base, o)
    if isinstance(o, list):
        return [resolve(x, base) for x in o]
    if isinstance(o, dict):
        return {k: resolve(v, base) for k, v in o.items()}
    return o


class Handler(BaseHTTPRequestHandler):
    server_version = "StandInServer/1.0"

    def handle_any(self):
        u = urlsplit(self.path)
        path = unquote(u.path).lstrip("/")
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0)) if self.command == "POST" else b""
        base = "http://%s/" % (self.headers.get("Host") or "127.0.0.1:%d" % self.server.server_port)
        code, ctype, out = 404, "application/json; charset=utf-8", None
        try:
            with LOCK:
                r = Req(self.command, path, u.query, self.headers, body)
                fn = ROUTES.get(path) or (ROUTES["getClass"] if "/getClass/" in "/" + path else None)
                if fn is not None:
                    res = fn(r)
                    code = 200
                    if isinstance(res, tuple):
                        code, res = res
                    if isinstance(res, str):
                        ctype, out = "text/plain; charset=utf-8", resolve(res, base).encode("utf-8")
                    else:
                        out = json.dumps(resolve(res, base), ensure_ascii=False).encode("utf-8")
                else:
                    st = static(r)
                    if st:
                        code, ctype, out = st[0], st[1], st[2]
                        if ctype.startswith("text/html"):
                            out = resolve(out.decode("utf-8"), base).encode("utf-8")
                    else:
                        out = json.dumps({"status": 404, "msg": "no such path: " + path}).encode()
        except Exception as e:  # a bad request must not stop the server
            code, out = 500, json.dumps({"status": 500, "msg": "%s: %s" % (type(e).__name__, e)}).encode()
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(out)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(out)

    do_GET = do_POST = do_HEAD = handle_any

    def log_message(self, fmt, *args):
        sys.stderr.write("%s %s\n" % (self.log_date_time_string(), fmt % args))


def main():
    port = int(os.environ.get("PORT", 18765))
    if "--port" in sys.argv:
        port = int(sys.argv[sys.argv.index("--port") + 1])
    srv = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    sys.stderr.write("stand-in server on http://127.0.0.1:%d/ (%d routes)\n" % (port, len(ROUTES)))
    try:
        srv.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
